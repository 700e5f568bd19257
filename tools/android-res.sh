#!/usr/bin/env bash
# Build step run by pom.xml in generate-sources ($1 = target/): unpacks the AAR libraries that Maven
# copied to target/aar, makes R with Debian's aapt, and writes Robolectric's test_config.properties.
set -euo pipefail
t=$1
rm -rf "$t/aar-x"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=() pkgs=()
for a in "$t"/aar/*/*.aar; do
  scope=$(basename "$(dirname "$a")")
  d="$t/aar-x/$(basename "$a" .aar)"
  mkdir -p "$d" && (cd "$d" && "$JAVA_HOME/bin/jar" xf "$a")
  out=classes; [ "$scope" = test ] && out=test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -e "$j" ] && (cd "$t/$out" && "$JAVA_HOME/bin/jar" xf "$j")
  done
  [ "$scope" = test ] && continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$t/generated-sources/r" -F "$t/app-res.apk"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$t/app-res.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.tm.motanzhang
P
