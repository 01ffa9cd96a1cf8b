set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
for a in target/lib/*.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d target/classes; done
sed -i 's/<id name=/<item type="id" name=/g' target/lib/*/res/values/values.xml
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $C/res $(printf -- '-S %s ' target/lib/*/res) \
  -A src/main/assets -A $C/assets -I target/lib/android-all-*.jar -F target/res.apk -J target/gen --custom-package \
  com.getcapacitor.android --extra-packages $(grep -ohP 'package="\K[^"]+' target/lib/*/AndroidManifest.xml | paste -sd:)
javac -d target/classes -cp 'target/classes:target/lib/*' $(find $C/java target/gen -name '*.java')
mvn -q test
