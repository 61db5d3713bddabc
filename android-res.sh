#!/bin/bash
# Run by exec-maven-plugin at generate-sources (cwd = project dir).
# Input: target/aar/*.aar (maven-dependency-plugin copy-dependencies, phase initialize).
# Output: AAR classes (+libs/*.jar) in target/classes, R.java for app + every AAR package in
# target/generated-sources/r, binary resources in target/resources.ap_, Robolectric's test_config.properties.
set -euo pipefail
T=target A=target/aar C=target/classes G=target/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk   # Debian package android-framework-res (API 29)
rm -rf "$G" && mkdir -p "$G" "$C" "$T/test-classes/com/android/tools"
S=() P=()
for f in "$A"/*.aar; do
  d=${f%.aar}; rm -rf "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$C"; fi; done
  if [ -d "$d/res" ]; then S+=(-S "$d/res"); fi
  P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# Debian's aapt is v1 (Android 10): it rejects <id name="x"/> and android:lStar (API 31) found in newer AARs.
find "$A" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I "$FW" -J "$G" --extra-packages "$(IFS=:; echo "${P[*]}")" -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" com.example.a14409.overtimerecord \
  > "$T/test-classes/com/android/tools/test_config.properties"
