#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) in the module dir.
# In:  target/aar/main.cp  AARs of scope compile+runtime } ':'-separated, written by
#      target/aar/test.cp  the whole test class path     } dependency:build-classpath
# Out: AAR classes.jar (+libs/*.jar) unzipped into target/classes (test-only AARs: target/test-classes);
#      non-AndroidX AARs still on android.support.* are first run through Jetifier;
#      target/generated-sources/r/**/R.java for app.knight, p.knight and each AAR package whose classes use its R;
#      target/resources.ap_ (app + library resources linked by aapt);
#      target/test-classes/com/android/tools/test_config.properties (Robolectric, binary resources).
set -euo pipefail
EXTRA_PKGS=p.knight                                     # more R packages over the same table, ':'-separated
FW=/usr/share/android-framework-res/framework-res.apk   # apt-get install aapt android-framework-res
M=$PWD/src/main/AndroidManifest.xml; APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$M" | head -1)
T=$PWD/target; X=$T/aar/x; GEN=$T/generated-sources/r
rm -rf "$X" "$GEN" "$T/resources.ap_"
mkdir -p "$X/jet" "$X/assets" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
ASSETS=$PWD/src/main/assets; [ -d "$ASSETS" ] || ASSETS=$X/assets

tr ':' '\n' < "$T/aar/test.cp" > "$X/test.lst"
tr ':' '\n' < "$T/aar/main.cp" | grep '\.aar$' > "$X/main.lst" || true
grep '\.aar$' "$X/test.lst" | grep -vxFf "$X/main.lst" > "$X/testonly.lst" || true

# 1. extract every AAR; list the non-AndroidX ones whose classes still use android.support.*
jet=()
for a in $(cat "$X/main.lst" "$X/testonly.lst"); do
  d=$X/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  if [[ $a != */androidx/* ]] && grep -aq 'android/support/' <(unzip -p "$d/classes.jar"); then
    jet+=("$a" "$X/jet/$(basename "$a")")
  fi
done
# 2. Jetifier (what android.enableJetifier=true does in Gradle), one JVM for all
if [ ${#jet[@]} -gt 0 ]; then
  cat > "$X/Jetify.java" <<'EOF'
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.*;
import java.io.File;
import java.util.*;
public class Jetify {
  public static void main(String[] a) {
    Set<FileMapping> m = new HashSet<>();
    for (int i = 0; i < a.length; i += 2) m.add(new FileMapping(new File(a[i]), new File(a[i + 1])));
    Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
        .transform2(m, true, false);
  }
}
EOF
  java -cp "$(grep -E 'jetifier|/asm|jdom2|gson|kotlin-stdlib' "$X/test.lst" | paste -sd:)" "$X/Jetify.java" "${jet[@]}"
  for ((i = 1; i < ${#jet[@]}; i += 2)); do
    d=$X/$(basename "${jet[i]}" .aar); rm -rf "$d"; unzip -qo "${jet[i]}" -d "$d"
  done
fi

# 3. classes -> target/(test-)classes; collect packages, R references and res dirs
res=(); assets=(-A "$ASSETS"); pkgs=(); rrefs=()
use() {  # $1 = aar, $2 = where its classes go
  local d j; d=$X/$(basename "$1" .aar)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  rrefs+=($(unzip -p "$d/classes.jar" | { grep -aoE '[a-z][a-z0-9_]*(/[a-zA-Z0-9_]+)*/R\$[a-z]+' || true; } | sed 's#/R\$.*##; s#/#.#g' | sort -u))
  if [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ]; then
    # aapt (v1) knows neither <id name=".."/> nor a format on an android: attr (AGP writes both)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
}
for a in $(cat "$X/main.lst"); do use "$a" "$T/classes"; done
for a in $(cat "$X/testonly.lst"); do use "$a" "$T/test-classes"; done

# 4. framework-res.apk is Android 10 (API 29): declare the newer framework attrs (android:lStar, ...)
#    at their real public ids, read from android-all's android.R$attr, in a tiny second -I package.
ALL=$(grep -m1 '/android-all-[^/]*\.jar$' "$X/test.lst")
mkdir -p "$X/fwx/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$X/fwx/AndroidManifest.xml"
{ echo '<resources>'
  join -v1 <(javap -constants -cp "$ALL" 'android.R$attr' | sed -nE 's/.* int ([A-Za-z0-9_]+) = ([0-9]+);/\1 \2/p' | sort) \
           <(aapt dump resources "$FW" | sed -nE 's/.* android:attr\/([A-Za-z0-9_]+):.*/\1/p' | sort -u) |
  while read -r name id; do
    printf '<attr name="%s" format="reference|string|color|dimension|boolean|integer|float|fraction"/>' "$name"
    printf '<public type="attr" name="%s" id="0x%08x"/>\n' "$name" "$id"
  done
  echo '</resources>'; } > "$X/fwx/res/values/attrs.xml"
aapt package -f -x -M "$X/fwx/AndroidManifest.xml" -S "$X/fwx/res" -F "$X/fwx.apk"

# 5. one resource table: app res first (wins), then the AARs; R.java for every package that needs one
# com.blankj.utilcode and androidx.cardview keep the R classes the tree ships (fixed ids)
rpk=$(comm -12 <(printf '%s\n' "${pkgs[@]}" | sort -u) <(printf '%s\n' "${rrefs[@]}" | sort -u) | grep -vxE 'com\.blankj\.utilcode|androidx\.cardview' | paste -sd:)
aapt package -f -m --auto-add-overlay -M "$M" -I "$FW" -I "$X/fwx.apk" \
  -S src/main/res "${res[@]}" "${assets[@]}" -J "$GEN" --extra-packages "$EXTRA_PKGS:$rpk" \
  -F "$T/resources.ap_" 2>&1 | { grep -v 'ResTable_typeSpec entry count\|is beyond type entryCount' || true; }
[ -f "$T/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$M
android_merged_assets=$ASSETS
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF
