#!/usr/bin/env bash
# Explodes every *.aar in SRC_DIR into DEST_DIR/<name>/ (Maven's unpack goals know no 'aar' archiver).
# Skips an AAR whose folder is already newer than the .aar file. Uses the JDK's jar tool.
set -euo pipefail
src=$1 dest=$2
jar_tool=${JAVA_HOME:+$JAVA_HOME/bin/}jar
mkdir -p "$dest"
shopt -s nullglob
for aar in "$src"/*.aar; do
  name=$(basename "$aar" .aar)
  out="$dest/$name"
  if [ -d "$out" ] && [ "$out" -nt "$aar" ]; then continue; fi
  rm -rf "$out" && mkdir -p "$out"
  (cd "$out" && "$jar_tool" xf "$aar")
  # AARs ship values.xml written for aapt2; make two aapt2-only forms readable by aapt (v1), and drop
  # androidx.core's android:lStar (API 31), which API 29's framework-res.apk does not define
  if [ -d "$out/res" ]; then
    find "$out/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      -e '/<attr name="android:lStar"\/>/d' -e '/<item name="android:lStar">/d' \
      {} +
  fi
  touch "$out"
done
