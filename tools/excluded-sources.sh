#!/usr/bin/env bash
# Works out excluded-sources.txt again: compiles src/main/java and stubs/ on the build's class path, leaves
# out every file with an error and repeats until the rest compiles. The head of the list (the parts left out
# for good, up to the "# Don't compile yet" line) is kept. Run from the project root.
set -euo pipefail
mvn -q -B clean generate-sources            # AAR classes into target/classes, R into target/generated-sources/r
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/main.classpath -Dmdep.excludeScope=test
cp=$(cat target/main.classpath):target/classes
head=$(sed "/^# Don't compile yet/,\$d" excluded-sources.txt)
mark=$(grep "^# Don't compile yet" excluded-sources.txt)
out=target/excluded-check; : > $out.list
while true; do
  { echo "$head"; echo "$mark"; sort -u $out.list; } > excluded-sources.txt
  rm -rf $out && mkdir -p $out
  { find src/main/java stubs -name '*.java' | grep -vxFf excluded-sources.txt; find target/generated-sources/r -name '*.java'; } > $out.srcs
  javac -J-Xmx6g -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 1000000 -XDshould-stop.ifError=FLOW -d $out -cp "$cp" @$out.srcs > $out.log 2>&1 || true
  bad=$(grep -oP '^(src/main/java|stubs)/[^:]+\.java(?=:[0-9]+: error)' $out.log | sort -u || true)
  [ -z "$bad" ] && break
  echo "$bad" >> $out.list; echo "left out: $(sort -u $out.list | wc -l)"
done
echo "compiling: $(wc -l < $out.srcs) files; left out: $(grep -vc '^#' excluded-sources.txt)"
