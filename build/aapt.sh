#!/usr/bin/env bash
# Unpacks each AAR (its classes.jar into target/classes, the monitor's into target/test-classes)
# and makes R (for the app, com.milarix.mymvp and every AAR with resources) and the resource
# package that Robolectric reads, with Debian's aapt against framework-res.apk.
# Usage: aapt.sh <project dir> <target dir> <framework-res.apk>
set -euo pipefail
base=$1; target=$2; framework=$3
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/test-classes/com/android/tools"
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar); dir=$target/aar/$name
  if [ ! -d "$dir" ] || [ "$f" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$f" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      out=$target/classes; [ "$name" = androidx.test.monitor ] && out=$target/test-classes
      mkdir -p "$out"; unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*'
    fi
  fi
done
args=(); packages=com.milarix.mymvp
for aar in "$target"/aar/*/; do
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    args+=(-S "$aar/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    packages="$packages:$pkg"
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${args[@]}" "${assets[@]}" -I "$framework" -J "$gen" \
  -F "$target/resources.ap_" --extra-packages "$packages"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.milarix.lionrenovation
PROPS
