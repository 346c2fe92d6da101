#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml, execution prepare-android).
#  1. unzips each AAR that maven-dependency-plugin copied to target/aar, and its classes into
#     target/classes (test-scope AARs from target/aar-test into target/test-classes);
#  2. runs aapt: R classes into target/generated-sources/r, resources into target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$T/classes"

rm -rf "$T/aar-x" && mkdir -p "$T/aar-x"
res_dirs=()
packages=()
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-x/$name"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes"
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
    done
    if [ -d "$dir/res" ]; then
        # This aapt does not read <id name="x"/>; it reads <item type="id" name="x"/>.
        find "$dir/res" -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
        res_dirs+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

# framework-res.apk is API 29; androidx.core uses android:lStar (API 31). A tiny package named
# "android" declares it with its real id.
lstar="$T/lstar"
if [ ! -f "$lstar/lstar.apk" ]; then
    mkdir -p "$lstar/res/values"
    echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$lstar/AndroidManifest.xml"
    cat > "$lstar/res/values/values.xml" <<'XML'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
    aapt package -f -x -M "$lstar/AndroidManifest.xml" -S "$lstar/res" -F "$lstar/lstar.apk"
fi

mkdir -p "$T/test-classes"
for aar in "$T"/aar-test/*.aar; do
    [ -f "$aar" ] && [ ! -f "$T/aar/$(basename "$aar")" ] || continue
    unzip -p "$aar" classes.jar > "$T/test.jar" && unzip -qo "$T/test.jar" -d "$T/test-classes"
done
rm -f "$T/test.jar"

rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -I "$lstar/lstar.apk" \
    -S src/main/res "${res_dirs[@]}" "${assets[@]}" --extra-packages "$extra" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"
