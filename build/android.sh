#!/usr/bin/env bash
# Build step (called by the pom in generate-sources): unpacks the AARs that Maven copied,
# puts their classes on the class paths, and runs aapt for R and the resource package.
set -e
target=$1
rm -rf "$target/aar"; mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res=''; pkgs='com.dravevel.guide:com.dl7.player'
for f in "$target"/aars/*.aar; do
    n=$(basename "$f" .aar); d="$target/aar/$n"
    unzip -qo "$f" -d "$d"
    case $n in
        *.monitor|*.espresso-idling-resource) out="$target/test-classes" ;;
        *) out="$target/classes"
           [ -d "$d/res" ] && res="$res -S $d/res"
           pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)" ;;
    esac
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
    done
done
assets=''; [ -d src/main/assets ] && assets='-A src/main/assets'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res $assets \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
