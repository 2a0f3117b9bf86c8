#!/usr/bin/env bash
# Run by Maven (pom.xml, generate-sources). Unpacks the AARs that Maven copied to target/aar:
# their classes go to target/classes (so they are on the classpath), their resources, made readable
# for aapt 1, go with src/main/res to Debian's aapt, which writes R for the app (both packages the
# code names) and for each library, and the binary resources that Robolectric loads. The classes
# of Robolectric's own AARs (target/aar/test) go to target/test-classes.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/generated-sources/r" "$T/classes/com/android/tools"

res=()
pkgs=(com.dravolin.ibuzz.divineTouch com.open.open_web_sdk)
for aar in "$T"/aar/*.aar; do
  d="$T/aar-x/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; fi
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  # androidx.lifecycle.runtime's R is given in src/main/java
  if [ -s "$d/R.txt" ] && [ "$pkg" != androidx.lifecycle.runtime ]; then pkgs+=("$pkg"); fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
done

mkdir -p "$T/test-classes"
for aar in "$T"/aar/test/*.aar; do
  unzip -p "$aar" classes.jar > "$T/aar-x/test.jar"
  unzip -q -o "$T/aar-x/test.jar" -d "$T/test-classes" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]
done

# Library resources written for aapt2, in the forms aapt 1 reads.
python3 - "$T/aar-x" <<'EOF'
import os, re, sys
for root, _, files in os.walk(sys.argv[1]):
    if "/res/" not in root + "/":
        continue
    for f in files:
        if not f.endswith(".xml"):
            continue
        p = os.path.join(root, f)
        t = s = open(p, encoding="utf-8").read()
        if "/values" in root:
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            def once(m):
                seen = set()
                def attr(a):
                    n = re.search(r'name="([^"]+)"', a.group(1)).group(1)
                    if n in seen:
                        return ""
                    seen.add(n)
                    if n.startswith("android:"):  # the framework defines these
                        return '<attr name="%s"/>' % n
                    return a.group(0)
                return re.sub(r'<attr\b([^>]*?)(?:/>|>.*?</attr>)', attr, m.group(0), flags=re.S)
            t = re.sub(r'<declare-styleable.*?</declare-styleable>', once, t, flags=re.S)
        else:
            t = t.replace('"@id/', '"@+id/')
        if t != s:
            open(p, "w", encoding="utf-8").write(t)
EOF

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" --custom-package com.dravolin.ibuzz \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$T/resources.ap_"

cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.dravolin.ibuzz
EOF
