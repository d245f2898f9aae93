#!/usr/bin/env bash
# Run by the build in target/: unzips each AAR's classes into the class folders, then has aapt make
# R for the app and for each AAR that holds resources, and the resource package Robolectric loads.
# Arguments: the project folder, and framework-res.apk.
set -e
unpack() {
  for a in aars/$1/*.aar; do
    [ -f "$a" ] || continue
    d=aar/$(basename "$a" .aar)
    mkdir -p "$d" "$2"
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
}
unpack main classes
unpack test test-classes
res=() pkgs=()
for d in aar/*; do
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M "$1/src/main/AndroidManifest.xml" -I "$2" \
  -S "$1/src/main/res" "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J generated-sources/r -F resources.ap_
