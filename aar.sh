# Unzips each AAR's classes into the build, as an APK carries its libraries (Robolectric's
# androidx.test monitor goes with the tests), then links the resources and makes R with aapt.
set -e
cd target
res=""
for a in aar/*.aar; do
    d=${a%.aar}
    unzip -qo "$a" -d "$d"
    case $a in *androidx.test*) out=test-classes ;; *) out=classes ;; esac
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out -x 'META-INF/*'
    [ -d "$d/res" ] && res="$res -S $d/res"
done
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res -J r -F app.ap_ \
    --extra-packages android.support.compat:android.support.coordinatorlayout:android.support.v7.recyclerview:android.support.v7.cardview
