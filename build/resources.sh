#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies that
# maven-dependency-plugin copied to target/aar, puts their classes on the class path
# (target/classes), and compiles the app's resources and theirs with Debian's aapt into R
# classes and the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$T/aar-x" "$T/generated-sources/r" "$T/android-stub"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

# The app's own R packages besides com.renrilin.stepaward.
pkgs="com.tormevik.toolwidgets:com.midaza.shortvideo.greathit:com.image.scanner"
res_args=()
for aar in "$T"/aar/*.aar; do
  d="$T/aar-x/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$T/classes"; fi
  for jar in "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither <id name=".."/> nor format= on android: attrs (both written by AGP 8).
    find "$d/res" -path '*/values*/*.xml' -exec perl -pi -e \
      's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#<attr format="[^"]*" (name="android:[^"]+")#<attr $1#g; s#(<attr name="android:[^"]+")\s+format="[^"]*"#$1#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done

# Debian's framework-res.apk is API 29; appcompat needs android:lStar (API 31) as well.
stub="$T/android-stub"
mkdir -p "$stub/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$stub/AndroidManifest.xml"
cat > "$stub/res/values/attrs.xml" <<'XML'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$stub/AndroidManifest.xml" -S "$stub/res" -F "$stub/android-stub.apk"

aapt package -f -m --auto-add-overlay --version-code 1 --version-name 1.0 \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" -I "$stub/android-stub.apk" \
  --extra-packages "$pkgs" -J "$T/generated-sources/r" -F "$T/app.ap_" \
  2> >(grep -v '^ResourceType W' >&2)

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=com.renrilin.stepaward
PROPS
