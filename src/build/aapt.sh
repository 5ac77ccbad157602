#!/bin/bash
# Unpacks the AARs that Maven copied: their classes (with the Kotlin module files that name their
# top-level functions) go to target/classes, their res with src/main/res
# through aapt into resources.ap_, which also writes the libraries' R classes and the R of the app's
# "comman" module (com.jaldarex.privatehour.comman), whose resources live in src/main/res too.
set -e
aar=$1 out=$2 gen=$2/generated-sources/aapt
rm -rf "$gen" "$aar"/*/; mkdir -p "$gen" "$out/classes"
args=() pkgs=(com.jaldarex.privatehour.comman)
for f in "$aar"/*.aar; do
  d=${f%.aar}; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$out/classes" -x 'META-INF/*' 2>/dev/null || true; done
  # Kotlin finds a library's top-level functions (the -ktx extensions) through its module file.
  for j in "$d"/classes.jar; do [ -f "$j" ] && unzip -qq -o "$j" 'META-INF/*.kotlin_module' -d "$out/classes" 2>/dev/null || true; done
  [ -d "$d/res" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -f "src/main/java/${pkg//.//}/R.java" ] || pkgs+=("$pkg")
  args+=(-S "$d/res")
done
python3 src/build/fixres.py "$aar"
python3 src/build/public.py src/main/java/com/jaldarex/privatehour/R.java src/main/res "$out/public-res/values"
IFS=: ; extra="${pkgs[*]}"; unset IFS
aapt package -f -m --auto-add-overlay --non-constant-id -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res -S "$out/public-res" "${args[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
rm -f "$gen/com/jaldarex/privatehour/R.java"
# aapt (API 29) holds no android:lStar; the libraries' colour inflater reads it, so it reads their own lStar.
find "$gen" -name R.java -exec sed -i 's/^\( *public static int ColorStateListItem_\)lStar = \([0-9]*\);/&\n\1android_lStar = \2;/' {} +
mkdir -p "$out/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.jaldarex.privatehour\n' "$out/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$out/test-classes/com/android/tools/test_config.properties"
