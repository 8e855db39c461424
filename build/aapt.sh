#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks each AAR that Maven copied, puts its
# classes on the class path (target/classes), and makes the R classes and the resource apk that
# Robolectric reads, with Debian's aapt against Debian's framework-res.apk.
set -euo pipefail
t=target
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/aapt"
res=(-S src/main/res)
pkgs=com.bianxianmao.sdk:com.kwad.sdk
for a in "$t"/aar/*.aar; do
    d="${a%.aar}"
    rm -rf "$d" && unzip -qo "$a" classes.jar AndroidManifest.xml "res/*" -d "$d" >/dev/null 2>&1 || true
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes" -x "META-INF/*" >/dev/null 2>&1 || true
    if [ -d "$d/res" ]; then
        # Debian's aapt reads no <id name="x"/> tag.
        find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$d/res")
        pkgs="$pkgs:$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" --extra-packages "$pkgs" -F "$t/aapt/resources.ap_"
