# Packs res with the ids in R.java; unzips the classes of the AAR $1 for the test.
set -e
mkdir -p target/res/values target/test-classes
awk '/class [a-z]/ { t = $5 } / int / { n = $4; if (t == "style") gsub(/_/, ".", n) }
  /0x/ { sub(/;/, "", $NF); print "<public type=\"" t "\" name=\"" n "\" id=\"" $NF "\"/>" }
  BEGIN { print "<resources>" } END { print "</resources>" }' src/main/java/co/dorlera/app/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
unzip -p "$1" classes.jar | (cd target/test-classes && jar x)
