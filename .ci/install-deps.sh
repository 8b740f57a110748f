#!/usr/bin/env bash
# Installs the system packages the build needs (Debian's aapt and the framework resources it links
# against); does nothing when they are already there.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y aapt android-framework-res
fi
