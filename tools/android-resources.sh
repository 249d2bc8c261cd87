#!/usr/bin/env bash
# Android AAR + resource preparation for a plain-Maven build (no Gradle, no Android SDK).
# Run by exec-maven-plugin in the generate-sources phase, after maven-dependency-plugin copied
# every AAR dependency to <target>/aar/main (compile scope) and <target>/aar/test (test-only).
#
#  1. unzip each AAR; extract its classes.jar and libs/*.jar into target/classes (test-only
#     AARs: target/test-classes). The output dirs are on the compile/test classpaths, and
#     Maven itself cannot put a jar that sits inside an .aar there.
#  2. copy the AARs' res/ dirs and rewrite the aapt2-only constructs aapt v1 rejects
#  3. aapt v1 (Debian package "aapt", API-29 framework-res.apk): R.java for the app package,
#     the binary resource apk Robolectric loads, and R.java for each library package
#     (only the symbols of that library's R.txt, with the merged ids, as Gradle does)
#  4. write com/android/tools/test_config.properties (Robolectric's build-system API)
#
# usage: android-resources.sh <basedir> <targetdir> <framework-res.apk> [<app res dir>]
set -euo pipefail
BASEDIR=$(cd "$1" && pwd); TARGET=$2; FRAMEWORK=$3
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=${4:-$BASEDIR/src/main/res}
AAR=$TARGET/aar
GEN=$TARGET/generated-sources/aapt
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

rm -rf "$AAR/x" "$AAR/res" "$AAR/assets" "$GEN"
mkdir -p "$AAR/x" "$AAR/res" "$AAR/assets" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

# ---- 1. unzip AARs, extract their classes ----------------------------------------------
for scope in main test; do
  dest=$TARGET/classes; [ $scope = test ] && dest=$TARGET/test-classes
  for f in "$AAR/$scope"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); x=$AAR/x/$n
    mkdir -p "$x"
    unzip -q -o "$f" -d "$x" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' \
      2>/dev/null || true
    # keep META-INF: its *.kotlin_module files let kotlinc find top-level/extension functions
    for j in "$x/classes.jar" "$x"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
    done
    echo "$scope" > "$x/.scope"
  done
done

# ---- 2. library res: copy, then make them aapt-v1 compatible -----------------------------
# Overlay priority (first -S wins): app first, then libraries by R.txt size, largest first
# (a library's R.txt also lists its dependencies' symbols, so consumers come before
# their dependencies). Real conflicts between libraries are rare (appcompat/media only).
# The app's own res is copied too (to 00-app) so that the syntax rewrites (b) apply to it as well.
mkdir -p "$AAR/res/00-app"
if [ -d "$APP_RES" ]; then cp -r "$APP_RES/." "$AAR/res/00-app/"; fi
if [ -d "$BASEDIR/src/main/assets" ]; then cp -r "$BASEDIR/src/main/assets/." "$AAR/assets/"; fi
LIBS=()
for x in "$AAR"/x/*/; do
  x=${x%/}; n=$(basename "$x")
  [ "$(cat "$x/.scope")" = main ] || continue
  if [ -d "$x/assets" ]; then cp -rn "$x/assets/." "$AAR/assets/"; fi
  [ -d "$x/res" ] || continue
  cp -r "$x/res" "$AAR/res/$n"
  LIBS+=("$(cat "$x/R.txt" 2>/dev/null | wc -l) $n")
done
# (a) library res dirs qualified -v30 and up reference framework resources that the API-29
#     framework-res.apk lacks (material: @android:color/system_neutral1_* in values-v31)
find "$AAR/res" -mindepth 2 -maxdepth 2 -regextype egrep -type d ! -path "$AAR/res/00-app/*" \
     -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
# (b) aapt2-only syntax in values files:
#     <id name="x"/>                          -> <item type="id" name="x"/>
#     <attr format=".." name="android:x"/>    -> <attr name="android:x"/> (in declare-styleable)
#     <dimen name="x">30%</dimen>             -> <item name="x" type="dimen">30%</item>
find "$AAR/res" -path '*/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
  {} +
# (c) aapt v1 wants @+id/x before any @id/x; aapt2 does not. Declare every referenced id
#     in an extra, lowest-priority overlay.
mkdir -p "$AAR/res/zz-ids/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' "$AAR/res" | sort -u | sed -E 's#@id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$AAR/res/zz-ids/values/ids.xml"

S_ARGS=(-S "$AAR/res/00-app")
while read -r _ n; do
  [ -n "$n" ] && S_ARGS+=(-S "$AAR/res/$n")
done < <(printf '%s\n' "${LIBS[@]}" | sort -k1,1nr -k2)
S_ARGS+=(-S "$AAR/res/zz-ids")

# ---- 3. aapt: app R.java + resource apk; library R.java from their R.txt ----------------
APP_PKG=$(manifest_package "$MANIFEST")
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${S_ARGS[@]}" -A "$AAR/assets" -I "$FRAMEWORK" \
  -J "$GEN" --output-text-symbols "$AAR" \
  -F "$TARGET/resources.ap_"
# (aapt's own --extra-packages would copy the whole app R into every package: ~80 MB of
#  sources for ~30 packages; these per-library R classes are ~4 MB in all)
NPKG=0
for x in "$AAR"/x/*/; do
  [ "$(cat "$x/.scope")" = main ] && [ -s "$x/R.txt" ] || continue
  pkg=$(manifest_package "$x/AndroidManifest.xml")
  [ "$pkg" = "$APP_PKG" ] && continue
  out=$GEN/$(echo "$pkg" | tr . /)/R.java
  mkdir -p "$(dirname "$out")"
  if [ -e "$out" ]; then    # two AARs with one package: merge their symbol lists
    cat "$x/R.txt" >> "$AAR/x/symbols-$pkg.txt"
  else
    cp "$x/R.txt" "$AAR/x/symbols-$pkg.txt"; NPKG=$((NPKG+1))
  fi
  awk -v pkg="$pkg" -f "$BASEDIR/tools/lib-r.awk" "$AAR/R.txt" "$AAR/x/symbols-$pkg.txt" > "$out"
done
# library R.txt symbols with no merged resource (left out of that library's R class; they come
# from optional dependencies or older versions and would be NoSuchFieldError only if used)
awk 'FNR==NR {have[$2" "$3]=1; next}
     !(($2" "$3) in have) {f=FILENAME; sub(/\/R\.txt$/,"",f); sub(/.*\//,"",f); print f": "$2" "$3}' \
    "$AAR/R.txt" "$AAR"/x/*/R.txt > "$AAR/missing-symbols.txt"

# ---- 4. Robolectric build-system configuration (read by DefaultManifestFactory) ----------
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-resources: ${#LIBS[@]} AAR res dirs; R for $APP_PKG + $NPKG library packages;" \
     "$(wc -l < "$AAR/missing-symbols.txt") unmatched library symbols (see $AAR/missing-symbols.txt)"
