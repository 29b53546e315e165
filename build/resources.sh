#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path
# (target/classes), links the app's and the AARs' resources with Debian's aapt into
# target/resources.ap_ and compiles the R classes aapt generates into target/classes.
set -euo pipefail
target=${1:-target}
aar=$target/aar
mkdir -p "$aar" "$target/classes"
extra=()
res=()
for f in "$target"/aars/*/*.aar; do
  name=$(basename "$(dirname "$f")")
  dir=$aar/$name
  if [ ! -f "$dir/.done" ] || [ "$f" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$f" -d "$dir"
    if [ "$name" != monitor ]; then
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'
      done
    fi
    if [ -d "$dir/res" ]; then
      # aapt1 reads no aapt2-era syntax; these rewrites keep each resource's meaning.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  [ "$name" = monitor ] && continue
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res -S stubs/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" -J "$gen" -F "$target/resources.ap_"
javac -nowarn -d "$target/classes" $(find "$gen" -name R.java)
