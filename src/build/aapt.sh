#!/bin/sh
# Run by Maven (generate-sources) to link the resources; see README.
set -e
t=$PWD/target
res= pkgs=
mkdir -p $t/aar-unzipped $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
for aar in $t/aar/*.aar; do
    d=$t/aar-unzipped/$(basename $aar .aar)
    rm -rf $d && unzip -qo $aar -d $d
    case $aar in
        */androidx.test.*) unzip -qo $d/classes.jar -d $t/test-classes; continue ;;
    esac
    unzip -qo $d/classes.jar -d $t/classes
    [ -d $d/res ] && res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.apk --extra-packages ${pkgs#:}
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$t/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.melsavo.fakegame
PROPS
