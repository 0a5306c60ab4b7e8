#!/usr/bin/env bash
# Installs the two Debian packages the Maven build shells out to:
#   aapt                   -> /usr/bin/aapt (Android Asset Packaging Tool, v1)
#   android-framework-res  -> /usr/share/android-framework-res/framework-res.apk (API 29 resources, for aapt -I)
# plus gcc for the SDK's native stand-in. Idempotent.
set -euo pipefail
if command -v aapt >/dev/null 2>&1 && [ -f /usr/share/android-framework-res/framework-res.apk ] && command -v gcc >/dev/null 2>&1; then
  exit 0
fi
SUDO=""
if [ "$(id -u)" != 0 ]; then SUDO=sudo; fi
export DEBIAN_FRONTEND=noninteractive
$SUDO apt-get update -q
$SUDO apt-get install -y -q --no-install-recommends aapt android-framework-res gcc libc6-dev
