#!/usr/bin/env bash
# Build step called by pom.xml at generate-sources: unpacks the Android libraries (.aar) that
# Maven copied, makes R and the resource apk with Debian's aapt, and writes the config that tells
# Robolectric where they are.
set -euo pipefail
T=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$T/classes" "$T/test-classes"

# Each library: its classes go into the output folder, its res/ into the aapt run.
unpack() { # $1 aar folder, $2 class output folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$T/aar-unpacked/$(basename "$aar" .aar)"
    if [ ! -d "$d" ]; then
      mkdir -p "$d"
      unzip -q -o "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" || true
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
          -e 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' -e '/android:lStar/d' {} +
      fi
    fi
    if [ -f "$d/classes.jar" ] && [ ! -f "$2/.unpacked-$(basename "$d")" ]; then
      unzip -q -o "$d/classes.jar" -d "$2"
      touch "$2/.unpacked-$(basename "$d")"
    fi
  done
}
unpack "$T/aars" "$T/classes"
unpack "$T/test-aars" "$T/test-classes"

res=(-S "$ROOT/src/main/res")
pkgs=()
for d in "$T"/aar-unpacked/*; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -f "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$ROOT/src/main/AndroidManifest.xml" "${res[@]}" -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/resources.apk" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.apk
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.daldenor.rocksfit
PROPS
