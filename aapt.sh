#!/bin/bash
# Resource step for Robolectric binary mode; run by maven-antrun at generate-sources:
#   aapt.sh TARGET_DIR FRAMEWORK_RES_APK      (working dir = project dir)
set -euo pipefail
T=$1; FW=$2
fix() {  # aapt v1 is stricter than aapt2 (which made these AARs): loosen the res in place
  # format= on an android: attr re-declared in a styleable (constraintlayout 2.x); <id name=".."/> (lifecycle 2.3)
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<attr (format="[^"]*" )?name="(android:[^"]*)"( format="[^"]*")?/<attr name="\2"/g' \
    -e 's/<id name="([^"]*)"/<item type="id" name="\1"/g' {} +
  # forward references "@id/x" to an id declared further down (material >= 1.3, app layouts)
  find "$1" ! -path '*/values*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
}
res=(); pkgs=()
for aar in "$T"/aars/*.aar; do                      # put there by dependency:copy-dependencies
  d=${aar%.aar}
  [ -d "$d" ] || { unzip -qo "$aar" -d "$d"; [ ! -d "$d/res" ] || fix "$d/res"; }
  for j in "$d"/classes.jar "$d"/libs/*.jar; do     # library code onto compile + test class path
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
# support-library sources unpacked by the pom: point them at androidx (what Jetifier does)
[ -d "$T/generated-sources/jetified" ] && find "$T/generated-sources/jetified" -name '*.java' -exec sed -i \
  -e 's/android\.support\.v7\.widget\./androidx.recyclerview.widget./g' \
  -e 's/android\.support\.v4\.util\./androidx.collection./g' {} +
rm -rf "$T/res" && cp -r src/main/res "$T/res" && fix "$T/res"
# aapt v1 refuses Gradle placeholders such as ${applicationId}
pkg=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
sed -e "s/\${applicationId}/$pkg/g" -e 's/\${\([^}]*\)}/\1/g' src/main/AndroidManifest.xml > "$T/AndroidManifest.xml"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$T/AndroidManifest.xml" -S "$T/res" "${res[@]}" "${assets[@]}" \
  -I "$FW" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# read by Robolectric's DefaultManifestFactory (binary resources mode)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$T/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$pkg
P
