#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that target/aar holds into target/classes,
# then has aapt build R (for the app and each library package) and the resource APK.
set -euo pipefail
cd "$(dirname "$0")"
out=target/classes
mkdir -p "$out" target/generated-sources/r target/aar-x
res=() pkgs=stock.school.stock.market.simulator:jalsalin.com.stockmarketsimulator
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=target/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$out"
    done
  fi
  # androidx.core's attrs clash with support-compat's: only its classes are used.
  case "$name" in androidx.*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r --extra-packages "$pkgs" -F target/resources.ap_
