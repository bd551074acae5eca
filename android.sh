#!/bin/sh -e
cd target && mkdir -p aar gen
for a in lib/*.aar; do unzip -qo $a -d aar/${a#lib/}; done
for j in aar/*/classes.jar lib/*.jar; do unzip -qo $j -d classes; done
for s in $(ls classes/META-INF/services); do unzip -qp "lib/*.jar" META-INF/services/$s >classes/META-INF/services/$s 2>&- || :; done
sed -i 's/<id name=/<item type="id" name=/;/lStar/d' aar/*/res/values/values.xml
aapt package -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res \
  $(ls -d aar/*/res | sed 's/^/-S /') --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | paste -sd:) -J gen -F app.apk
javac -d classes $(find gen -name R.java)
