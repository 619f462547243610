#!/bin/sh
# Unpacks each .aar into target/classes and makes R for the app and each library with aapt.
set -e
cd target
mkdir -p generated-sources/r classes lib
res=""
pkgs=""
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar)
  rm -rf "lib/$name"
  unzip -qo "$aar" -d "lib/$name"
  [ -f "lib/$name/classes.jar" ] && unzip -qo "lib/$name/classes.jar" -d classes
  if [ -d "lib/$name/res" ]; then
    res="$res -S lib/$name/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "lib/$name/AndroidManifest.xml" | head -1)
    pkgs="$pkgs${pkgs:+:}$pkg"
  fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" -J generated-sources/r \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
