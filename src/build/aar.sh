#!/usr/bin/env bash
# Stands in for Android's Gradle plugin, which isn't to be had here: unpacks the AARs of the class path ($1)
# into target/classes, merges their manifests into the app's, has Debian's aapt make R and the resource .apk,
# and points Robolectric at that .apk.
set -e
t=target; rm -rf $t; mkdir -p $t/aar $t/r $t/m $t/classes/com/android/tools
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml)
res=; pk=
for a in $(tr : '\n' <<<"$1" | grep '\.aar$'); do
  d=$t/aar/$(basename $a .aar); unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $t/classes; done
  if [ -d $d/res ]; then
    find $d/res -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/"@id\//"@+id\//g' {} +
    res="$res -S $d/res"
  fi
  pk="$pk $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
# the libraries' <application> children join the app's; Firebase's component registrars go into one service
perl -0777 -pe 'BEGIN { for (glob "'$t'/aar/*/AndroidManifest.xml") { open F, $_; $k .= $1 if <F> =~ /<application\b[^>]*(?<!\/)>(.*)<\/application>/s }
  $s = "com.google.firebase.components.ComponentDiscoveryService";
  $d .= $1 while $k =~ s/<service[^>]*"\Q$s\E"[^>]*>(.*?)<\/service>//s;
  $k .= "<service android:name=\"$s\" android:exported=\"false\">$d</service>" }
  s/<\/application>/$k<\/application>/; s/\$\{applicationId\}/'$app'/g' src/main/AndroidManifest.xml > $t/m/AndroidManifest.xml
aapt p -m --auto-add-overlay -M $t/m/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/r -F $t/app.apk \
  --extra-packages $(tr ' ' '\n' <<<"$pk" | sort -u | grep . | paste -sd:)
javac -nowarn -d $t/classes $(find $t/r -name '*.java')
echo "android_resource_apk=$PWD/$t/app.apk" > $t/classes/com/android/tools/test_config.properties
