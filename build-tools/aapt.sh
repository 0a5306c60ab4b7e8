#!/usr/bin/env bash
# Runs Debian's aapt (v1) over the app's res/ plus every unpacked AAR's res/:
#  - writes R.java for the app's R package (CUSTOM_PACKAGE, when it is not the manifest's), the extra app packages
#    and every library package
#  - writes the binary resource APK (resources.arsc + compiled XML + manifest + assets) that Robolectric loads
# Args: MANIFEST APP_RES_DIR AAR_DIR GEN_DIR OUT_APK ASSETS_DIR EXTRA_APP_PACKAGES CUSTOM_PACKAGE
set -euo pipefail
manifest=$1 app_res=$2 aar_dir=$3 gen_dir=$4 out_apk=$5 assets=${6:-} app_extra=${7:-} custom=${8:-}
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt not found: run .ci/install-android-tools.sh" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: run .ci/install-android-tools.sh" >&2; exit 1; }

args=(-S "$app_res")          # first -S wins on conflicts: the app overrides its libraries
pkgs=()
[ -n "$app_extra" ] && pkgs+=("$app_extra")
for aar in "$aar_dir"/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(tr '\n' ' ' < "$aar/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && pkgs+=("$pkg")
  [ -d "$aar/res" ] && args+=(-S "$aar/res")
done
extra=$(IFS=:; echo "${pkgs[*]}")

mkdir -p "$gen_dir" "$(dirname "$out_apk")"
assets_args=()
[ -n "$assets" ] && [ -d "$assets" ] && assets_args=(-A "$assets")
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$framework" "${args[@]}" "${assets_args[@]}" \
  ${custom:+--custom-package "$custom"} ${extra:+--extra-packages "$extra"} \
  -J "$gen_dir" -F "$out_apk"
echo "aapt: R for ${#pkgs[@]} extra packages + app; resource APK $(basename "$out_apk")"
