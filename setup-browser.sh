#!/usr/bin/env bash
# Installs Debian's Chromium and ChromeDriver, puts the driver in WebDriverManager's cache
# (it has no network here) and makes Chromium run headless (as root, with no display).
set -euo pipefail

if ! command -v chromium >/dev/null || ! command -v chromedriver >/dev/null; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y chromium chromium-driver
fi

cache="$HOME/.m2/repository/webdriver/chromedriver/linux64/debian"
mkdir -p "$cache"
cp --remove-destination /usr/lib/chromium/chromedriver "$cache/chromedriver"

echo 'export CHROMIUM_FLAGS="$CHROMIUM_FLAGS --headless --no-sandbox"' > /etc/chromium.d/headless
