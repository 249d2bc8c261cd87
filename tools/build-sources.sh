#!/usr/bin/env bash
# Collects the sources that the build compiles into <target>/generated-sources/app:
# the paths of src/main/java listed in tools/sources.list (one file or folder a line; # comments),
# and every stand-in library under stubs/ (one folder a library; stubs/server is the test backend).
# usage: build-sources.sh <basedir> <targetdir> [<extra list>]
set -euo pipefail
BASEDIR=$(cd "$1" && pwd); OUT=$2/generated-sources/app
rm -rf "$OUT"; mkdir -p "$OUT"
while read -r p; do
  p=${p%%#*}; p=$(echo "$p" | xargs); [ -n "$p" ] || continue
  (cd "$BASEDIR/src/main/java" && cp -r --parents "$p" "$OUT/")
done < <(cat "$BASEDIR/tools/sources.list"; if [ -n "${3:-}" ]; then cat "$3"; fi)
for d in "$BASEDIR"/stubs/*/; do
  [ -d "$d" ] && [ "$(basename "$d")" != server ] && cp -r "$d." "$OUT/"
done
echo "build-sources: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) source files"
