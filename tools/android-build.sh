#!/usr/bin/env bash
# The Android resource and AAR step of the Maven build. pom.xml binds it to generate-sources.
#   android-build.sh <project basedir> <project build directory> [framework-res.apk]
#
# Before it runs, maven-dependency-plugin has copied
#   target/aars/main/*.aar   AARs of compile/runtime scope
#   target/aars/test/*.aar   AARs that only the tests use (androidx.test:monitor ...)
# The script then
#   1. unpacks every AAR to target/aars/<scope>/<name>/, and extracts the classes of its
#      classes.jar (and libs/*.jar) into target/classes (main) or target/test-classes (test).
#      Those output folders are on the javac and surefire class paths, which is how AAR
#      classes reach both.
#   2. runs Debian's aapt (v1) over src/main/res, the AARs' res/ folders and tools/aapt1-res,
#      compiling against framework-res.apk (Debian package android-framework-res, API 29).
#      It writes R.java for the app and for every library with resources to
#      target/generated-sources/r, and the compiled resources to target/resources.ap_.
#      No library resource is rewritten. The pinned AndroidX versions (pom.xml) are ones
#      whose res aapt 1 accepts as they are.
#   3. writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
# Needs: apt-get install aapt android-framework-res; and unzip or the JDK's jar.
set -euo pipefail

BASE=$(cd "$1" && pwd)
TARGET=$2
FRAMEWORK=${3:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
COMPAT_RES=$BASE/tools/aapt1-res      # overlay used instead of rewriting library res (see values/forward_ids.xml)
GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_
TEST_CONFIG_DIR=$TARGET/generated-test-resources/android/com/android/tools

command -v "$AAPT" >/dev/null || { echo "android-build.sh: '$AAPT' not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-build.sh: $FRAMEWORK not found (apt-get install android-framework-res)" >&2; exit 1; }

extract() { # zip dest
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi
}

# --- 1. AARs -> class path ----------------------------------------------------------------
unpack_scope() { # scope classes-dir
  local scope=$1 classes=$2 aar name dir j
  mkdir -p "$classes"
  for aar in "$TARGET/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$TARGET/aars/$scope/$name
    if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
      rm -rf "$dir"; extract "$aar" "$dir"; touch "$dir/.unpacked"
    fi
    [ -f "$dir/classes.jar" ] && extract "$dir/classes.jar" "$classes"
    for j in "$dir"/libs/*.jar; do [ -e "$j" ] && extract "$j" "$classes"; done
  done
  # a classes.jar's META-INF (manifests, kotlin module files) is of no use in the output folders
  rm -f "$classes/META-INF/MANIFEST.MF"
}
unpack_scope main "$TARGET/classes"
unpack_scope test "$TARGET/test-classes"

# --- 2. resources -------------------------------------------------------------------------
# aapt 1 with several -S: the first wins, the others are overlays (--auto-add-overlay adds
# what only they define). Order: the app, then Material, AppCompat, the other AARs, and
# last tools/aapt1-res.
res_args=(-S "$APP_RES")
# stand-ins for unserved libraries (stubs/libs) bring their own res; app.data names com.cv.trustscore.R
[ -d "$BASE/stubs/libs/res" ] && res_args+=(-S "$BASE/stubs/libs/res")
packages=(com.cv.trustscore)
rank() { case "$1" in material-*) echo 1;; appcompat-resources-*) echo 3;; appcompat-*) echo 2;; *) echo 5;; esac; }
for name in $(for d in "$TARGET"/aars/main/*/; do n=$(basename "$d"); echo "$(rank "$n") $n"; done | sort | cut -d' ' -f2); do
  dir=$TARGET/aars/main/$name
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # a library needs its own R class when its R.txt lists symbols
  if [ -s "$dir/R.txt" ] && [ -n "$pkg" ]; then packages+=("$pkg"); fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
done
[ -d "$COMPAT_RES" ] && res_args+=(-S "$COMPAT_RES")
extra=$(IFS=:; echo "${packages[*]}")

asset_args=()
[ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")

rm -rf "$GEN"; mkdir -p "$GEN"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" -F "$APK"
{ set +x; } 2>/dev/null
# aapt writes a full R, javadoc included, for every package. javac is much faster without the comments.
find "$GEN" -name R.java -exec perl -0777 -pi -e 's#/\*\*.*?\*/##gs; s#\n\s*\n#\n#g' {} +

# --- 3. Robolectric config ----------------------------------------------------------------
mkdir -p "$TEST_CONFIG_DIR"
cat > "$TEST_CONFIG_DIR/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
EOF
echo "android-build.sh: $(find "$GEN" -name R.java | wc -l) R.java files, $APK"
