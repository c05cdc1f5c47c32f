#!/usr/bin/env bash
# Links the app's resources with the unpacked AARs' through Debian's aapt, as Android's build does:
# R classes for the app and every library package with resources, and the linked resources
# (target/aapt/resources.ap_) that Robolectric reads. The AARs' classes go on the class path.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk

for aar in "$target"/aars/*.aar "$target"/test-aars/*.aar; do
    [ -e "$aar" ] || continue
    rm -rf "${aar%.aar}" && unzip -q -o "$aar" -d "${aar%.aar}"
done

res_args=(-S src/main/res)
packages=()
for aar in "$target"/aars/*/; do
    if [ -d "$aar/res" ]; then
        # aapt 1 wants <item type="id"> where AARs write <id>
        find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' {} +
        res_args+=(-S "$aar/res")
        packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")

mkdir -p "$target/aapt" "$target/generated-sources/r" "$target/classes" "$target/test-classes"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets -I "$framework" \
    --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/aapt/resources.ap_"

for jar in "$target"/aars/*/classes.jar; do unzip -q -o "$jar" -d "$target/classes"; done
for jar in "$target"/test-aars/*/classes.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d "$target/test-classes"; done
exit 0
