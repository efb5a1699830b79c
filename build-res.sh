#!/bin/sh
# Run by Maven at generate-sources: unpacks the AARs that it copied to target/aars, puts their classes in
# target/classes, makes R (the app's and each library's) and the resources apk with Debian's aapt, and
# writes the config through which Robolectric finds them.
set -e
D=$(pwd)
T=$D/target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S="-S src/main/res"
P=""
for a in $T/aars/*.aar; do
	d=$T/aar/$(basename $a .aar)
	rm -rf $d && mkdir -p $d && (cd $d && jar xf $a)
	[ ! -f $d/classes.jar ] || (cd $T/classes && jar xf $d/classes.jar)
	if [ -d $d/res ]; then
		find $d/res -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
		S="$S -S $d/res"
	fi
	P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
	-I /usr/share/android-framework-res/framework-res.apk $S -A src/main/assets \
	--extra-packages ${P#:} -J $T/generated-sources/r -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=kaixin.juqing1\n' \
	$D/src/main/AndroidManifest.xml $T/resources.ap_ > $T/test-classes/com/android/tools/test_config.properties
