#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources), in place of the Android Gradle plugin:
# unpacks the AARs that maven-dependency-plugin copied to target/aar and target/aar-test,
# puts their classes beside the app's, runs Debian's aapt over the app's and the AARs'
# resources to make R and target/resources.ap_, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT="$PWD"
T="$ROOT/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST="$ROOT/src/main/AndroidManifest.xml"
PACKAGE=com.garvarel.careu.ecgpatch
# Packages the code imports R from, beside the manifest's own.
EXTRA=(com.garvarel.careu.ecgpatch.app com.garvarel.yd.gplayer android.databinding.library)

mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aar-unpacked"

unpack() { # $1 aar, $2 folder for its classes
  local aar="$1" dest="$T/aar-unpacked/$(basename "$1" .aar)"
  if [ ! -d "$dest" ] || [ "$aar" -nt "$dest" ]; then
    rm -rf "$dest" && mkdir -p "$dest" && unzip -qo "$aar" -d "$dest"
    for jar in "$dest"/classes.jar "$dest"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$2"
    done
    touch "$dest"
  fi
}

RES_ARGS=(-S "$ROOT/src/main/res")
for aar in "$T"/aar/*.aar; do
  [ -f "$aar" ] || continue
  unpack "$aar" "$T/classes"
  dest="$T/aar-unpacked/$(basename "$aar" .aar)"
  if [ -d "$dest/res" ] && [ -n "$(ls -A "$dest/res")" ]; then
    # AndroidX 1.0 (Cordova's) is the support library 28 under new packages, with the same
    # resources: its R classes are made from the support library's, which aapt takes once.
    # AndroidX appcompat's layouts alone name its own classes: they join as androidx_<name>.
    [[ "$(basename "$aar")" == androidx.* ]] || RES_ARGS+=(-S "$dest/res")
    if [[ "$(basename "$aar")" == androidx.appcompat.appcompat.aar ]]; then
      rm -rf "$T/androidx-res" && mkdir -p "$T/androidx-res"
      for dir in "$dest"/res/layout*; do
        mkdir -p "$T/androidx-res/$(basename "$dir")"
        for f in "$dir"/*.xml; do
          sed 's|@layout/|@layout/androidx_|g' "$f" > "$T/androidx-res/$(basename "$dir")/androidx_$(basename "$f")"
        done
      done
      RES_ARGS+=(-S "$T/androidx-res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dest/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && EXTRA+=("$pkg")
  fi
done
for aar in "$T"/aar-test/*.aar; do
  [ -f "$aar" ] && unpack "$aar" "$T/test-classes"
done

ASSETS=()
[ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${EXTRA[*]}")" \
  -F "$T/resources.ap_"
# AndroidX appcompat's R: each layout is its androidx_ copy.
AX_R="$T/generated-sources/r/androidx/appcompat/R.java"
[ -f "$AX_R" ] && awk '
  /class layout /{ inl=1 } inl && /^    }/{ inl=0 }
  { lines[NR]=$0; layout[NR]=inl }
  inl && match($0, /int androidx_[A-Za-z0-9_]+=0x[0-9a-f]+/) {
    split(substr($0, RSTART + 4, RLENGTH - 4), kv, "="); twin[substr(kv[1], 10)]=kv[2] }
  END { for (i = 1; i <= NR; i++) { l=lines[i]
    if (layout[i] && match(l, /int [A-Za-z0-9_]+=/)) { n=substr(l, RSTART + 4, RLENGTH - 5)
      if (n in twin) sub(/=0x[0-9a-f]+/, "=" twin[n], l) }
    print l } }' "$AX_R" > "$AX_R.tmp" && mv "$AX_R.tmp" "$AX_R"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$PACKAGE
EOF
