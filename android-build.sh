#!/bin/bash
# Called by exec-maven-plugin at generate-sources:  bash android-build.sh <project.build.directory>
# Inputs : target/aars-main.txt, target/aars-test.txt (AAR paths, in pom order, from dependency:build-classpath)
#          src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
# Outputs: AAR classes.jar + libs/*.jar unpacked into target/classes (test-only AARs into target/test-classes)
#          R.java for the app + every AAR package in target/generated-sources/r (final ids, aapt v1)
#          target/resources.ap_ (binary resources apk) + target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
cd "$(dirname "$0")"
T=$1
GEN=$T/generated-sources/r
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$T/aars" "$GEN" "$T/assets"
mkdir -p "$T/aars" "$GEN" "$T/assets" "$T/classes" "$T/test-classes/com/android/tools"

IFS=: read -r -a MAIN_AARS < "$T/aars-main.txt" || true
IFS=: read -r -a ALL_AARS < "$T/aars-test.txt" || true

AAR_DIR=
unpack() {  # unpack <aar> <class output dir>; sets AAR_DIR. Each AAR is handled once.
  AAR_DIR=$T/aars/$(basename "$1" .aar)-$(echo "$1" | cksum | cut -d' ' -f1)
  [ -d "$AAR_DIR" ] && return 0
  unzip -qo "$1" -d "$AAR_DIR"
  for j in "$AAR_DIR"/classes.jar "$AAR_DIR"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

# the in-house framework (cc.taldetec.android.roxandroid) reads its resources through its own R
RES=(-S src/main/res) PKGS=(cc.taldetec.android.roxandroid)
for aar in "${MAIN_AARS[@]}"; do
  unpack "$aar" "$T/classes"
  PKGS+=("$(grep -o 'package="[^"]*"' "$AAR_DIR/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  if [ -n "$(ls -A "$AAR_DIR/res" 2>/dev/null)" ]; then RES+=(-S "$AAR_DIR/res"); fi
  if [ -n "$(ls -A "$AAR_DIR/assets" 2>/dev/null)" ]; then cp -r "$AAR_DIR/assets/." "$T/assets/"; fi
done
# test-scope AARs (Robolectric's androidx.test:monitor, espresso-idling-resource): classes only
for aar in "${ALL_AARS[@]}"; do unpack "$aar" "$T/test-classes"; done
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$T/assets/"; fi

# -S order = priority: app first, then AARs in pom order; later -S dirs are overlays
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" "${RES[@]}" -A "$T/assets" \
  -J "$GEN" -F "$T/resources.ap_" --extra-packages "$(IFS=:; echo "${PKGS[*]}")"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$T/resources.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_merged_assets=$(realpath "$T/assets")
android_custom_package=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
PROPS
