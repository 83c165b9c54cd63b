#!/usr/bin/env bash
# Does for the Maven build what Maven can't: puts the AARs' classes on the class path, makes R
# with Debian's aapt and BuildConfig, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target

# The AARs' classes: main ones into target/classes, test-only ones into target/test-classes.
unjar() { unzip -qo "$1" -x META-INF/MANIFEST.MF 'META-INF/versions/*' module-info.class -d "$2" || [ $? = 11 ]; }
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  mkdir -p $out
  for aar in $T/aar/files/$scope/*.aar; do
    d=$T/aar/x/$scope/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" $out; done
  done
done

# R: the app's resources first, then each library's; aapt1 wants <item type="id"> for <id>.
res=(); pkgs=()
for d in $T/aar/x/main/*; do
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# Debian's framework-res is API 29 and lacks android:lStar.
L=$T/aar/lstar && mkdir -p $L/res/values
echo '<manifest package="android"/>' > $L/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > $L/res/values/values.xml
aapt package -f -x -M $L/AndroidManifest.xml -S $L/res -F $L/lstar.apk
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -I $L/lstar.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/generated-sources/r -F $T/app.ap_ 2> $T/aapt.log ||
  { cat $T/aapt.log; exit 1; }

# BuildConfig: the server's base URL is a setting, read at run time.
B=$T/generated-sources/buildconfig/com/landevel/pos && mkdir -p $B
cat > $B/BuildConfig.kt <<'KT'
package com.landevel.pos

/** Made by the build. The server's base URL comes from the system property rawa.base.url. */
object BuildConfig {
    val RAWA_BASE_URL: String get() = System.getProperty("rawa.base.url", "https://pos-api.example/")
}
KT

# Robolectric finds the manifest and resources through this file.
mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.landevel.pos\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/app.ap_" > $T/test-classes/com/android/tools/test_config.properties
