#!/bin/bash
# Unpacks each AAR (classes onto the class path, res/ to aapt) and makes R and the resource table with aapt.
set -e
T="$1"
TOOLS="$(cd "${2:-$T/build-tools}" && pwd)"
SCRIPTS="$(cd "$(dirname "$0")" && pwd)"
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
pkgs=com.baidu.commonlib:com.baidu.ucopen
res=()
unpack() { # aar, classes dir
  local n d p
  n=$(basename "$1" .aar); d="$T/aar/$n"; mkdir -p "$d"
  (cd "$d" && jar xf "$1")
  # Libraries built against the old support library are rewritten to the AndroidX classes first.
  if [[ "$n" == refresh-layout-kernel-* ]]; then
    java -cp "$TOOLS/*" "$SCRIPTS/Jetify.java" "$d/classes.jar" "$d/classes-androidx.jar"
    mv "$d/classes-androidx.jar" "$d/classes.jar"
  fi
  # Of activity 1.2 only its result API, which the picture selector's forResult names; 1.1.0 stays the activity.
  if [[ "$n" == activity-1.2.* ]]; then (cd "$2" && jar xf "$d/classes.jar" androidx/activity/result); return; fi
  if [ -f "$d/classes.jar" ]; then (cd "$2" && jar xf "$d/classes.jar" && rm -rf META-INF); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  [ -n "$p" ] && pkgs="$pkgs:$p"
}
for a in "$(cd "$T" && pwd)"/aars/*.aar; do unpack "$a" "$T/classes"; done
for a in "$(cd "$T" && pwd)"/test-aars/*.aar; do unpack "$a" "$T/test-classes"; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$pkgs" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
