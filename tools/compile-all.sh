#!/usr/bin/env bash
# Developer check: compiles every source file (src/main/java, stubs/, generated R), excludes ignored,
# and prints the javac errors per file. Needs one `mvn -B generate-sources` first (AARs, R, class path).
#   tools/compile-all.sh            -> errors to $OUT/errors.txt, counts per file to $OUT/per-file.txt
#                                      (OUT defaults to target/compile-all; give each parallel user its own)
#   tools/compile-all.sh --res      -> re-runs aapt first (after res/ changed)
#   tools/compile-all.sh --excludes -> drops the files that do not compile until the rest compiles,
#                                      and writes them as the pom exclude list
set -u
cd "$(dirname "$0")/.."
out=${OUT:-target/compile-all}
lock=target/.res.lock
mkdir -p $out
if [ ! -f target/cp.txt ]; then
  mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test >/dev/null
fi
if [ "${1:-}" = "--res" ]; then
  aa=$(tr ':' '\n' < target/cp.txt | grep android-all | head -1)
  flock -x $lock java tools/PrepareResources.java target/aars . "$aa" > $out/aapt.log 2>&1 || { cat $out/aapt.log; exit 1; }
  shift
fi
cp="target/classes:$(cat target/cp.txt)"
find src/main/java stubs target/generated-sources/r -name '*.java' > $out/all.txt

compile() { # $1 = list of sources
  rm -rf $out/classes; mkdir -p $out/classes
  flock -s $lock javac -nowarn -proc:none -encoding UTF-8 --release 17 -Xmaxerrs 1000000 -d $out/classes -cp "$cp" @"$1" \
    > $out/errors.txt 2>&1
}

if [ "${1:-}" = "--excludes" ]; then
  cp $out/all.txt $out/ok.txt
  : > $out/bad.txt
  for round in $(seq 1 30); do
    compile $out/ok.txt && break
    grep -oE '^[^ :]+\.java' $out/errors.txt | sort -u > $out/round.txt
    [ -s $out/round.txt ] || { cat $out/errors.txt | head -20; exit 1; }
    cat $out/round.txt >> $out/bad.txt
    grep -vxFf $out/round.txt $out/ok.txt > $out/ok2.txt; mv $out/ok2.txt $out/ok.txt
  done
  sort -u $out/bad.txt | grep '^src/main/java/' | sed 's|^src/main/java/||' > $out/excludes.txt
  python3 - $out/excludes.txt <<'PY'
import re, sys
names = [l.strip() for l in open(sys.argv[1]) if l.strip()]
pom = open('pom.xml').read()
body = "".join(f"\n            <exclude>{n}</exclude>" for n in names)
pom = re.sub(r"(<!-- EXCLUDES:[^>]*-->)(.*?)(\n          </excludes>)", lambda m: m.group(1) + body + m.group(3), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
PY
  cat $out/excludes.txt
  exit 0
fi
compile $out/all.txt
echo "errors: $(grep -c ': error:' $out/errors.txt)"
grep -oE '^[^ :]+\.java' $out/errors.txt | sort | uniq -c | sort -rn > $out/per-file.txt
echo "files with errors: $(wc -l < $out/per-file.txt) of $(wc -l < $out/all.txt)"
