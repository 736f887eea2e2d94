#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied all AARs to target/aar.
#  - unpacks each AAR; puts its classes.jar (+ libs/*.jar) contents into target/classes (so javac, kotlinc and
#    surefire see them, since target/classes is on every Maven class path)
#  - runs Debian's aapt (API 29 framework-res) over app res + every AAR's res:
#      R.java for the app and every library package that has resources -> target/generated-sources/r
#      binary resources + assets -> target/resources.ap_ (read by Robolectric via test_config.properties)
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n1)
R_APP="$T/generated-sources/r-app"   # app R.java: compiled by kotlinc (as Java source) and javac
R_LIB="$T/generated-sources/r-lib"   # library R.java files (~60 MB): javac only, kept away from kotlinc
rm -rf "$T/aar-unpacked" "$R_APP" "$R_LIB"
mkdir -p "$T/aar-unpacked" "$R_APP" "$R_LIB" "$T/classes"

res_args=(-S src/main/res)   # app resources first = highest priority
pkgs=()
for aar in "$T"/aar/*.aar; do
  d="$T/aar-unpacked/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  if [ -d "$d/res" ]; then
    # resources qualified for API 30+ reference framework resources that API 29 framework-res lacks
    rm -rf "$d"/res/*-v3[0-9]*
    # AAPT2-era values.xml that old aapt (v1) rejects: <id name="x"/> and format="" on android: attrs
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    # ... and forward references to ids declared later in the same layout (aapt v1 needs @+id/)
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done

set -x
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$R_LIB" \
  -F "$T/resources.ap_"
{ set +x; } 2>/dev/null
APP_DIR=${APP_PKG//./\/}
mkdir -p "$R_APP/$APP_DIR"
mv "$R_LIB/$APP_DIR/R.java" "$R_APP/$APP_DIR/R.java"
