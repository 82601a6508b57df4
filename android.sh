#!/usr/bin/env bash
# Build step that Maven runs in generate-sources (see pom.xml): puts the classes of the AARs that
# maven-dependency-plugin copied where the compiler and the tests see them, then makes R and the
# resource apk (read by Robolectric, see src/test/resources) with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"

unpack() { # folder of AARs, folder for their classes
    mkdir -p "$2"
    for aar in target/aar/"$1"/*.aar; do
        unzip -p "$aar" classes.jar > target/aar/classes.jar
        unzip -qo target/aar/classes.jar -d "$2"
    done
}
unpack main target/classes
unpack test target/test-classes

# Of the support AARs only appcompat-v7 has resources
rm -rf target/aar/appcompat
unzip -qo target/aar/main/appcompat-v7.aar 'res/*' -d target/aar/appcompat
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages android.support.v7.appcompat \
    -M src/main/AndroidManifest.xml -S src/main/res -S target/aar/appcompat/res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_
