#!/usr/bin/env bash
# Unpacks the AAR dependencies, puts their classes on the class path and runs Debian's aapt over the
# app's resources and the libraries' resources. Makes R.java for the app package, for the project's
# other packages and for every library package, and the compiled resource package Robolectric reads.
# Arguments: target directory, framework-res.apk, app package.
set -euo pipefail
target=$1; framework=$2; app_package=$3
base=$(cd "$(dirname "$0")/.." && pwd)
extra_app_packages="com.gartenix.ilumio.mobile.concierge:com.gartenix.ilumio.mobile.concierge.ui:com.gartenix.atp.mobile.loyalty:com.ralbelix.bleunlock"

unpack() { # $1 folder of .aar files, $2 class output folder
  local dir=$1 classes=$2
  [ -d "$dir" ] || return 0
  for aar in "$dir"/*.aar; do
    [ -e "$aar" ] || continue
    local name; name=$(basename "$aar" .aar)
    local out="$target/aars/$name"
    if [ ! -f "$out/.done" ]; then
      rm -rf "$out"; mkdir -p "$out"
      unzip -q -o "$aar" -d "$out"
      if [ -d "$out/res" ]; then
        # aapt v1 does not read two forms that newer AARs use.
        find "$out/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
          -e 's#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g'
        # aapt v1 wants an id declared before a layout refers to it.
        find "$out/res" -name '*.xml' -path '*layout*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
      fi
      touch "$out/.done"
    fi
    mkdir -p "$classes"
    if [ -f "$out/classes.jar" ]; then (cd "$classes" && unzip -q -o -u "$out/classes.jar"); fi
    if [ -d "$out/libs" ]; then
      for jar in "$out"/libs/*.jar; do if [ -e "$jar" ]; then (cd "$classes" && unzip -q -o -u "$jar"); fi; done
    fi
  done
}

unpack "$target/aar-files" "$target/classes"
# Test-only AARs (those not already in the main set) go to the test classes.
if [ -d "$target/aar-files-test" ]; then
  mkdir -p "$target/aar-files-test-only"
  for aar in "$target"/aar-files-test/*.aar; do
    [ -e "$aar" ] || continue
    if [ ! -e "$target/aar-files/$(basename "$aar")" ]; then cp -u "$aar" "$target/aar-files-test-only/"; fi
  done
  unpack "$target/aar-files-test-only" "$target/test-classes"
fi

res_args=(-S "$base/src/main/res")
packages="$extra_app_packages"
for aar in "$target"/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  out="$target/aars/$(basename "$aar" .aar)"
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then res_args+=(-S "$out/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then packages="$packages:$pkg"; fi
done

assets="$target/merged-assets"
rm -rf "$assets"; mkdir -p "$assets"
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$assets/"; fi
for aar in "$target"/aar-files/*.aar; do
  out="$target/aars/$(basename "$aar" .aar)"
  if [ -d "$out/assets" ]; then cp -rn "$out/assets/." "$assets/"; fi
done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$assets" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --output-text-symbols "$target" --custom-package "$app_package" --extra-packages "$packages"
