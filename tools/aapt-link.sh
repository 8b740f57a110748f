#!/usr/bin/env bash
# Links app + AAR resources with Debian's aapt (v1) against API-29 framework-res.apk.
# Usage: aapt-link.sh <target-dir> <app-package> <framework-res.apk> <java-home>
# Inputs : src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional),
#          <target>/aar-files/{main,test}/*.aar (copied there by maven-dependency-plugin)
# Outputs: <target>/app.ap_                      compiled resources + binary manifest (Robolectric reads it)
#          <target>/generated-sources/r/**/R.java R for the app and for every AAR package
#          <target>/aapt/AndroidManifest.xml     the manifest handed to Robolectric
#          <target>/aapt/assets                  merged assets
set -euo pipefail
TARGET=$(cd "$1" && pwd); APP_PKG=$2; FRAMEWORK=$3; JAVA_HOME_DIR=$4
JAR="$JAVA_HOME_DIR/bin/jar"; [ -x "$JAR" ] || JAR=jar

command -v aapt >/dev/null || { echo "aapt not found: run .ci/install-deps.sh (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

# 1. explode every AAR into <target>/aar/<name>/ (main) and <target>/aar-test/<name>/ (test scope)
for kind in main test; do
  out="$TARGET/aar"; [ $kind = test ] && out="$TARGET/aar-test"
  mkdir -p "$out"
  for f in "$TARGET/aar-files/$kind"/*.aar; do
    [ -e "$f" ] || continue
    # test-scope copy also holds every main AAR: keep only the test-only ones
    if [ $kind = test ] && [ -e "$TARGET/aar-files/main/$(basename "$f")" ]; then continue; fi
    d="$out/$(basename "$f" .aar)"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; (cd "$d" && "$JAR" xf "$f")
    fi
  done
done

GEN="$TARGET/generated-sources/r"
WORK="$TARGET/aapt"
rm -rf "$GEN" "$WORK"
mkdir -p "$GEN" "$WORK/assets"

# aapt2-only syntax found in AAR resources, rewritten for aapt v1:
#  - <id name="x"/>                      -> <item type="id" name="x"/>   (lifecycle 2.3, savedstate 1.1)
#  - <attr format=".." name="android:x"/> -> <attr name="android:x"/>    (constraintlayout 2.1: "already defined")
#  - "@id/x" in layouts -> "@+id/x"                                       (material 1.4: forward references)
sanitize_res() {
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'
  #  - forward references "@id/x" to ids declared later with "@+id/x" (material 1.4 layouts)
  find "$1" -path '*/layout*/*.xml' -type f -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

res_args=(-S src/main/res)
pkgs=()
for d in "$TARGET"/aar/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # AAR res is written for aapt2; make a copy aapt v1 accepts (see sanitize_res)
    fixed="$WORK/res/$(basename "$d")"
    mkdir -p "$fixed"; cp -r "$d/res/." "$fixed/"
    sanitize_res "$fixed"
    res_args+=(-S "$fixed")
  fi
  # Library code references <pkg>.R, so every library with a non-empty R.txt needs its R class.
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ] && [ "$pkg" != "$APP_PKG" ]; then
    pkgs+=("$pkg")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$WORK/assets/"; fi
done
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$WORK/assets/"; fi

cp src/main/AndroidManifest.xml "$WORK/AndroidManifest.xml"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

set -x
aapt package -f -m \
  --auto-add-overlay \
  --no-version-vectors \
  -M "$WORK/AndroidManifest.xml" \
  "${res_args[@]}" \
  -A "$WORK/assets" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  --custom-package "$APP_PKG" \
  --extra-packages "$extra" \
  -F "$TARGET/app.ap_"
