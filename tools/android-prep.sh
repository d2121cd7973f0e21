#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see app/pom.xml). Needs: aapt (Debian package
# "aapt") and /usr/share/android-framework-res/framework-res.apk ("android-framework-res"), unzip.
#
#  1. puts every AAR's classes.jar (and libs/*.jar) on the class path by unzipping it into
#     target/classes (compile-scope AARs) or target/test-classes (test-only AARs, e.g.
#     androidx.test:monitor from Robolectric);
#  2. copies each AAR's res/ into target/aar-res/NNN/, rewritten so that aapt v1 accepts it;
#  3. runs aapt v1 once over src/main/res + all AAR res dirs: the linked resource apk
#     (target/resources.ap_) that Robolectric loads, R.java for the app package, and an R.java for
#     every AAR package with a non-empty R.txt, so library code finds its own R:
#       mode extra-packages: aapt --extra-packages (each library R holds every resource: ~2 MB each)
#       mode filtered:       library R = its own R.txt symbols with the app's ids (what AGP does)
#
# Inputs (written earlier in the build by maven-dependency-plugin:build-classpath):
#   target/aar-main.txt  local-repo paths of the AARs, includeScope=compile (Maven's order)
#   target/aar-all.txt   the same with includeScope=test
# Each AAR is unzipped to target/aar/<groupId as path>/<artifactId>/<version>/.
set -euo pipefail

basedir=$1        # ${project.basedir}
build=$2          # ${project.build.directory}
repo=$3           # ${settings.localRepository}
mode=${4:-extra-packages}   # or: filtered
own=${5:-}                  # the project's own library packages (colon-separated): R for each
tools=$(cd "$(dirname "$0")" && pwd)
manifest=$basedir/src/main/AndroidManifest.xml
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
gen=$build/generated-sources/r

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }

aar_dir() {  # local-repo path of an .aar -> its unpacked directory
  local rel=${1#"$repo"/}
  echo "$build/aar/$(dirname "$rel")"
}
list() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }

# ---- 0. unpack ------------------------------------------------------------------------------
for aar in $(list "$build/aar-all.txt"); do
  d=$(aar_dir "$aar")
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    touch "$d/.unpacked"
  fi
done

# ---- 1. classes --------------------------------------------------------------------------
mkdir -p "$build/classes" "$build/test-classes"
main_aars=$(list "$build/aar-main.txt")
for aar in $(list "$build/aar-all.txt"); do
  d=$(aar_dir "$aar")
  if grep -qxF "$aar" <<<"$main_aars"; then out=$build/classes; else out=$build/test-classes; fi
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/MANIFEST.MF'
  done
done

# ---- 2. resources, rewritten for aapt v1 ----------------------------------------------------
rm -rf "$build/aar-res" "$gen"
mkdir -p "$build/aar-res" "$gen"
res_args=(-S "$basedir/src/main/res")
packages=()
unknown=()
n=0
for aar in $main_aars; do               # Maven's order: a library before its dependencies
  d=$(aar_dir "$aar")
  n=$((n+1))
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ]; then packages+=("$pkg")          # its code references its own R
  elif [ ! -f "$d/R.txt" ]; then unknown+=("$pkg"); fi    # very old AAR: assume it does
  # (an empty R.txt means the library has no R class to reference)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  out=$(printf '%s/aar-res/%03d-%s' "$build" "$n" "$(basename "$(dirname "$d")")")
  cp -r "$d/res" "$out"
  # aapt2-only syntax in values: <id name="x"/>  ->  <item type="id" name="x"/>;
  # format= on android: attrs inside declare-styleable is a redefinition for aapt v1.
  find "$out" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  # aapt v1 resolves @id/x only after an @+id/x was seen: make every reference a declaration.
  find "$out" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$out")
done

assets=()
[ -d "$basedir/src/main/assets" ] && assets=(-A "$basedir/src/main/assets")

extra=""
symbols=()
if [ "$mode" = extra-packages ]; then
  extra=$(IFS=:; echo "${packages[*]} ${unknown[*]}" | tr ' ' ':' | sed 's/^:*//; s/:*$//')
else
  extra=$(IFS=:; echo "${unknown[*]}")
  mkdir -p "$build/r-symbols"
  symbols=(--output-text-symbols "$build/r-symbols")
fi
extra=$(echo "$extra:$own" | sed 's/^:*//; s/:*$//')
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$framework" "${res_args[@]}" "${assets[@]}" \
  -J "$gen" -F "$build/resources.ap_" ${extra:+--extra-packages "$extra"} "${symbols[@]}"

if [ "$mode" != extra-packages ]; then
  for aar in $main_aars; do
    d=$(aar_dir "$aar")
    [ -s "$d/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    mkdir -p "$gen/${pkg//.//}"
    awk -v pkg="$pkg" -f "$tools/r-from-symbols.awk" "$build/r-symbols/R.txt" "$d/R.txt" > "$gen/${pkg//.//}/R.java"
  done
fi
echo "aapt ($mode): $(find "$gen" -name R.java | wc -l) R.java files ($(du -sh "$gen" | cut -f1)), $((${#res_args[@]}/2)) res dirs -> $build/resources.ap_"
