#!/usr/bin/env bash
# compile-set.sh BASEDIR BUILDDIR [LEFT-OUT...]  -- run by Maven (exec-maven-plugin) in generate-sources.
# Links every .java/.kt file of src/main/java and stubs/ into BUILDDIR/compile-set (the source root
# that kotlinc and javac compile), except the files named as arguments (paths relative to
# src/main/java, listed in pom.xml and in README's "Left out of the build").
set -euo pipefail
B=$(cd "$1" && pwd); T=$2; shift 2
OUT=$T/compile-set
declare -A SKIP; for f in "$@"; do SKIP[$f]=1; done
rm -rf "$OUT"; mkdir -p "$OUT"
n=0
for root in "$B/src/main/java" "$B/stubs"; do
  [ -d "$root" ] || continue
  while IFS= read -r -d '' f; do
    rel=${f#"$root"/}
    [ -n "${SKIP[$rel]:-}" ] && continue
    mkdir -p "$OUT/$(dirname "$rel")"; ln -s "$f" "$OUT/$rel"; n=$((n + 1))
  done < <(find "$root" -type f \( -name '*.java' -o -name '*.kt' \) -print0)
done
echo "compile-set: $n files, $# left out"
