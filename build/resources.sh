#!/bin/bash
# Runs in Maven's generate-sources phase (exec-maven-plugin): unpacks the AARs that
# maven-dependency-plugin copied to target/aar and target/aar-test, puts their classes on the
# class path, and runs Debian's aapt over the app's resources and the libraries': it writes R for
# the app and for every library package with resources, the resource APK, and the config through
# which Robolectric finds them.
# Usage: resources.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1 framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-classes" "$gen"

# unpack AAR_FILE CLASSES_DIR: the AAR into a folder beside it, its jars into CLASSES_DIR
unpack() {
  local dir=${1%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "$1")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then (cd "$2" && jar xf "$jar"); fi
  done
}

for aar in "$target"/aar-test/*/*.aar; do unpack "$aar" "$target/test-classes"; done

res=(-S "$base/src/main/res") packages=()
for aar in "$target"/aar/*/*.aar; do
  unpack "$aar" "$target/classes"
  dir=${aar%.aar}
  [ -d "$dir/res" ] || continue
  # aapt v1 knows neither <id name="x"/> nor a format on an attr of the android namespace.
  find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
  res+=(-S "$dir/res")
  [ -d "$dir/res/values" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${res[@]}" -J "$gen" -F "$target/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.lorbevex
EOF
