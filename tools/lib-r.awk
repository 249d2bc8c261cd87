# Writes R.java for one library package: the symbols listed in the library's own R.txt,
# with the ids of the merged (app) R.txt that aapt produced.
# usage: awk -v pkg=<package> -f lib-r.awk <merged R.txt> <library R.txt> > R.java
FNR == NR { k = $2 " " $3
            if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); val[k] = v } else val[k] = $4
            next }
{ k = $2 " " $3
  if (!(k in val) || (k in done)) next
  done[k] = 1
  if (!($2 in n)) types[++nt] = $2
  decl = ($1 == "int[]") ? "int[] " : "int "
  line[$2, ++n[$2]] = "    public static final " decl $3 " = " val[k] ";" }
END { print "/* generated from R.txt by tools/lib-r.awk */"
      print "package " pkg ";"
      print "public final class R {"
      for (i = 1; i <= nt; i++) { t = types[i]
        print "  public static final class " t " {"
        for (j = 1; j <= n[t]; j++) print line[t, j]
        print "  }" }
      print "}" }
