#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs onto the class paths, links the app's and
# the AARs' resources with Debian's aapt into R classes and a resource APK, and lays the sources to compile
# in target/app-src: src/main/java less build/left-out.txt, the stand-ins' sources in stubs/src, and R.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
X=$T/aar-x
mkdir -p $X $T/classes $T/test-classes

# 1. Unpack each AAR once; the four rewrites let aapt v1 link AndroidX resources.
for scope in main test; do
  for aar in $T/aar/$scope/*.aar; do
    name=$(basename "$aar" .aar)
    d=$X/$name
    [ "$scope" = test ] && [ -e "$T/aar/main/$name.aar" ] && continue
    [ -f "$d/.done" ] && continue
    rm -rf "$d"; unzip -qo "$aar" -d "$d"
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out -x 'META-INF/MANIFEST.MF'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out -x 'META-INF/MANIFEST.MF'; done
    touch "$d/.done"
  done
done

# Classes of AARs built against the old support library are pointed at AndroidX (build/Jetify.java), and
# those of paho's Android service (a plain jar; its rewritten copy comes first on the class path).
A=$HOME/.m2/repository/org/ow2/asm
unzip -qo $HOME/.m2/repository/org/eclipse/paho/org.eclipse.paho.android.service/1.1.1/org.eclipse.paho.android.service-1.1.1.jar \
  'org/*' -d $T/classes
java -cp $A/asm/9.11.1/asm-9.11.1.jar:$A/asm-commons/9.11.1/asm-commons-9.11.1.jar build/Jetify.java $T/classes 2> /dev/null

# 2. Sources: the first commit's files less those left out, the stand-ins' sources.
rm -rf $T/app-src; mkdir -p $T/app-src
cp -r src/main/java/. $T/app-src/
{ grep -vE '^\s*(#|$)' build/left-out.txt || true; } | sed 's#^src/main/java/##' | while IFS= read -r f; do rm -rf "$T/app-src/$f"; done
[ -d stubs/src ] && cp -r stubs/src/. $T/app-src/

# 3. Resources: app res first (it wins), then every main AAR's res; R for the app, the AARs' packages and
# the code's own R packages.
resdirs=(-S src/main/res)
pkgs=$(grep -vE '^\s*(#|$)' build/r-packages.txt | tr '\n' ':')
for d in $X/*/; do
  name=$(basename "$d")
  [ -e "$T/aar/main/$name.aar" ] || continue
  [ -d "$d/res" ] && resdirs+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+="$p:"
done
[ -d stubs/res ] && resdirs+=(-S stubs/res)
mkdir -p $T/r-gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW "${resdirs[@]}" \
  -A src/main/assets --extra-packages "${pkgs%:}" -J $T/r-gen -F $T/resources.ap_
# The first commit's own R (com/gw/tsp/lib_network/R.java) stays: its ids are fixed by public.xml.
rm -f $T/r-gen/com/gw/tsp/lib_network/R.java
cp -r $T/r-gen/. $T/app-src/

# 4. Robolectric's test config: the manifest, the resource APK (it carries the assets) and the package.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.seltero.ccvehicle
EOF
