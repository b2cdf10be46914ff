#!/usr/bin/env bash
# Android side of the Maven build (run in the initialize phase): links the first commit's files named in
# build-files.txt into target/src, puts the AARs' classes on the class path (target/classes), and has
# Debian's aapt make R, BuildConfig and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
# every build starts from the AARs: left-over generated or compiled classes confuse kapt
rm -rf $T/src $T/aar-x $T/generated-sources $T/classes $T/test-classes $T/kaptStubs $T/kapt-classes
mkdir -p $T/src $T/classes $T/aar-x $T/generated-sources/r $T/classes/com/android/tools
grep -v '^\s*\(#\|$\)' build-files.txt | while read -r f; do
  mkdir -p "$T/src/$(dirname "$f")"
  ln -s "$PWD/src/main/java/$f" "$T/src/$f"
done
pkgs=(); res=()
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 2>/dev/null || true; done
  # this aapt predates the <id name=…/> tag and framework attributes newer than API 29: write the tag as the
  # item it stands for and leave the newer attributes out
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/g' \
    -e '/<attr name="android:\(lStar\)"/d' -e 's/ android:\(lStar\)="[^"]*"//g' {} +
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ -s "$d/R.txt" ]; then pkgs+=("$p"); [ -d "$d/res" ] && res+=(-S "$d/res"); fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/generated-sources/r/com/altaro/app/tv/BuildConfig.java <<J
package com.altaro.app.tv;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.altaro.app.tv";
}
J
cat > $T/classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.altaro.app.tv
P
