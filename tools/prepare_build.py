#!/usr/bin/env python3
"""Prepares what the compilers and Robolectric read; run by Maven (exec-maven-plugin) before
compiling, after maven-dependency-plugin has unpacked each AAR into target/aars/<artifact>/.

1. Each AAR is unpacked into target/aars/<artifact>/, its classes.jar (and libs/*.jar) is unpacked into target/classes.
2. Each AAR's res is rewritten into target/aar-res/<artifact>/res so that Debian's aapt v1 reads
   it (see shared notes: macros, <id>, duplicate attrs, fractions, -v30+ folders, lStar).
3. aapt packages src/main/res with the AARs' res against framework-res.apk into
   target/resources.ap_ and writes the final symbol table (target/aapt/R.txt).
4. R classes are written from that table: the full table for the app's own packages, and for each
   AAR package the symbols its R.txt names.
5. target/build-src gets the sources both compilers read: src/main/java less tools/keep-out.txt
   and less the first commit's R.java files (the generated R replaces them, with the same ids),
   the stand-ins of stubs/java, and the generated R classes.
   Classes of earlier builds are cleared from target/classes first.
6. com/android/tools/test_config.properties tells Robolectric where the manifest and
   resource table are.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
AARS = os.path.join(TARGET, "aars")
AAR_RES = os.path.join(TARGET, "aar-res")
CLASSES = os.path.join(TARGET, "classes")
BUILD_SRC = os.path.join(TARGET, "build-src")
JAVA = os.path.join(BASE, "src", "main", "java")
STUBS = os.path.join(BASE, "stubs", "java")
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
RES = os.path.join(BASE, "src", "main", "res")
ASSETS = os.path.join(BASE, "src", "main", "assets")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.nordevia"
LSTAR = 0x01010647

# The app's own packages whose R the code imports; each gets the whole table.
APP_R_PACKAGES = [
    "com.nordevia", "com.library", "com.nordevia.bookings", "com.nordevia.business",
    "com.nordevia.chatbot", "com.nordevia.comment", "com.nordevia.contest",
    "com.nordevia.explore", "com.nordevia.lead", "com.nordevia.locationpicker",
    "com.nordevia.messenger", "com.nordevia.payment", "com.nordevia.profile",
    "com.nordevia.publishtrip", "com.nordevia.socialdiscovery", "com.nordevia.subcommunities",
    "com.nordevia.viewtrips", "com.nordevia.forum", "com.nordevia.gallery",
    "com.nordevia.hotels", "com.nordevia.loginsignup", "com.nordevia.search",
    "com.nordevia.settings",
]


def unpack_aars():
    for path in sorted(glob.glob(os.path.join(TARGET, "aar-files", "*.aar"))):
        dest = os.path.join(AARS, os.path.basename(path)[:-len(".aar")])
        if not os.path.isdir(dest):
            with zipfile.ZipFile(path) as z:
                z.extractall(dest)


def unpack_classes():
    stamp_dir = os.path.join(TARGET, "aar-stamps")
    os.makedirs(stamp_dir, exist_ok=True)
    os.makedirs(CLASSES, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(AARS, "*"))):
        name = os.path.basename(aar)
        stamp = os.path.join(stamp_dir, name)
        if os.path.exists(stamp):
            continue
        names = []
        for jar in [os.path.join(aar, "classes.jar")] + sorted(glob.glob(os.path.join(aar, "libs", "*.jar"))):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for info in z.infolist():
                        # Kotlin finds top-level functions (e.g. androidx.core.view.children)
                        # through META-INF/*.kotlin_module.
                        if (info.filename.startswith("META-INF/") and not info.filename.startswith("META-INF/services/")
                                and not info.filename.endswith(".kotlin_module")):
                            continue
                        z.extract(info, CLASSES)
                        names.append(info.filename)
        with open(stamp, "w") as f:
            f.write("\n".join(names))


def clean_app_classes():
    """Drops from target/classes whatever the AARs did not put there, so a class compiled in an
    earlier build and since kept out cannot hide a missing class."""
    kept = set()
    for stamp in glob.glob(os.path.join(TARGET, "aar-stamps", "*")):
        kept.update(os.path.normpath(n) for n in open(stamp).read().split("\n") if n)
    for folder, _, files in os.walk(CLASSES):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), CLASSES)
            if rel not in kept:
                os.remove(os.path.join(folder, name))


def aar_package(aar):
    manifest = os.path.join(aar, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def rewrite_values(text, macros):
    text = MACRO.sub("", text)
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="([^"]*)"\s+name="([^"]+)"', r'<attr name="\2" format="\1"', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'\s*<attr\s+name="android:lStar"\s*/>', "", text)
    text = re.sub(r'\s*<item\s+name="android:lStar">[^<]*</item>', "", text)

    def dedupe(m):
        seen = set()
        out = []
        for line in re.split(r'(?=<attr\s)', m.group(2)):
            am = re.match(r'<attr\s+name="([^"]+)"', line)
            if am:
                if am.group(1) in seen:
                    # Drop the repeated attr, with its body if it has one.
                    if not re.match(r'<attr[^>]*/>', line):
                        line = re.sub(r'^<attr.*?</attr>', "", line, flags=re.S)
                    else:
                        line = re.sub(r'^<attr[^>]*/>', "", line)
                seen.add(am.group(1))
            out.append(line)
        return m.group(1) + "".join(out) + m.group(3)
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', dedupe, text, flags=re.S)
    return text


def rewrite_res(aar, dest):
    src = os.path.join(aar, "res")
    macros = {}
    for path in glob.glob(os.path.join(src, "values*", "*.xml")):
        for m in MACRO.finditer(open(path, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()
    for folder in sorted(os.listdir(src)):
        vm = re.search(r'-v(\d+)', folder)
        if vm and int(vm.group(1)) >= 30:
            continue
        out_folder = os.path.join(dest, folder)
        os.makedirs(out_folder, exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(out_folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            else:
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                text = text.replace('"@id/', '"@+id/')
            open(out, "w", encoding="utf-8").write(text)


def prepare_aar_res():
    """Returns [(package, R.txt path, res dir)] for the AARs that have res or R.txt."""
    result = []
    for aar in sorted(glob.glob(os.path.join(AARS, "*"))):
        name = os.path.basename(aar)
        package = aar_package(aar)
        rtxt = os.path.join(aar, "R.txt")
        res_dir = None
        # The old support libraries' res (under Facebook 4.x) repeats androidx core's attrs with
        # other formats; androidx's stand, and their R classes take the merged ids.
        superseded = package and package.startswith(("android.support.", "android.arch."))
        if not superseded and os.path.isdir(os.path.join(aar, "res")) and os.listdir(os.path.join(aar, "res")):
            res_dir = os.path.join(AAR_RES, name, "res")
            if not os.path.isdir(res_dir):
                rewrite_res(aar, res_dir)
        if package:
            result.append((package, rtxt if os.path.exists(rtxt) else None, res_dir))
    return result


def run_aapt(aars):
    out = os.path.join(TARGET, "aapt")
    os.makedirs(os.path.join(out, "gen"), exist_ok=True)
    with_res = [a for a in aars if a[2]]
    with_res.sort(key=lambda a: -(os.path.getsize(a[1]) if a[1] else 0))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "--no-crunch",
           "--no-version-vectors", "-M", MANIFEST, "-I", FRAMEWORK, "-J", os.path.join(out, "gen"),
           "-F", os.path.join(TARGET, "resources.ap_"), "--output-text-symbols", out]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    cmd += ["-S", RES]
    for _, _, res_dir in with_res:
        cmd += ["-S", res_dir]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    return os.path.join(out, "R.txt")


def read_symbols(path):
    """Returns ({(type, name): value}, [styleable lines as aapt wrote them])."""
    values, styleables = {}, []
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, value = parts
        if kind == "int[]":
            ids = re.findall(r'0x[0-9a-fA-F]+', value)
            styleables.append("        public static final int[] %s = { %s };" % (name, ", ".join(ids)))
        elif rtype == "styleable":
            styleables.append("        public static final int %s = %s;" % (name, value.strip()))
        else:
            values[(rtype, name)] = int(value.strip(), 0)
    return values, styleables


def write_r(package, values, styleables, wanted=None):
    """wanted: None for every symbol, else the symbols of an AAR's own R.txt."""
    types = {}
    for (rtype, name), value in values.items():
        if wanted is None or (rtype, name) in wanted[0]:
            types.setdefault(rtype, []).append((name, value))
    if wanted is not None:
        for (rtype, name) in wanted[0]:
            if (rtype, name) not in values:
                types.setdefault(rtype, []).append((name, 0))
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(types):
        lines.append("    public static final class %s {" % rtype)
        for name, value in sorted(types[rtype]):
            lines.append("        public static final int %s = 0x%08x;" % (name, value))
        lines.append("    }")
    style_lines = list(styleables) if wanted is None else []
    for sname in (sorted(wanted[1]) if wanted is not None else []):
        fixed = []
        for e in wanted[1][sname]:
            v = values.get(("attr", e))
            if v is None and e.startswith("android_"):
                v = LSTAR if e == "android_lStar" else framework_attr(e[len("android_"):])
            fixed.append((e, v or 0))
        # obtainStyledAttributes wants the ids in ascending order, as aapt writes them.
        fixed.sort(key=lambda x: x[1])
        style_lines.append("        public static final int[] %s = { %s };"
                           % (sname, ", ".join("0x%08x" % v for _, v in fixed)))
        for i, (e, _) in enumerate(fixed):
            style_lines.append("        public static final int %s_%s = %d;" % (sname, e, i))
    if style_lines:
        lines.append("    public static final class styleable {")
        lines += style_lines
        lines.append("    }")
    lines.append("}")
    folder = os.path.join(BUILD_SRC, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    write_if_changed(os.path.join(folder, "R.java"), "\n".join(lines) + "\n")


FRAMEWORK_ATTRS = {}


def framework_attr(name):
    if not FRAMEWORK_ATTRS:
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        for m in re.finditer(r'resource (0x0101[0-9a-f]{4}) android:attr/(\S+):', out):
            FRAMEWORK_ATTRS[m.group(2)] = int(m.group(1), 16)
    return FRAMEWORK_ATTRS.get(name)


def aar_symbols(rtxt):
    """The (type, name) set and {styleable: [entry]} of an AAR's own R.txt."""
    plain, styles, arrays = set(), {}, []
    for line in open(rtxt, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, _ = parts
        if kind == "int[]":
            arrays.append(name)
            styles.setdefault(name, [])
        elif rtype != "styleable":
            plain.add((rtype, name))
    for line in open(rtxt, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4 and parts[0] == "int" and parts[1] == "styleable":
            entry = parts[2]
            owner = max((a for a in arrays if entry.startswith(a + "_")), key=len, default=None)
            if owner:
                styles[owner].append((entry[len(owner) + 1:], int(parts[3].strip(), 0)))
    return plain, {k: [e for e, _ in sorted(v, key=lambda x: x[1])] for k, v in styles.items()}


def write_if_changed(path, text):
    if os.path.exists(path) and open(path, encoding="utf-8").read() == text:
        return
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def keep_out():
    entries = []
    for line in open(os.path.join(BASE, "tools", "keep-out.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            entries.append(line)
    return entries


def sync_sources():
    excluded = keep_out()
    wanted = {}
    for root in (JAVA, STUBS):
        if not os.path.isdir(root):
            continue
        for folder, _, files in os.walk(root):
            for name in files:
                if not name.endswith((".java", ".kt")):
                    continue
                path = os.path.join(folder, name)
                rel = os.path.relpath(path, root)
                if root == JAVA:
                    if name == "R.java" or any(rel == e or rel.startswith(e.rstrip("/") + "/") for e in excluded):
                        continue
                wanted[rel] = path
    for folder, _, files in os.walk(BUILD_SRC):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), BUILD_SRC)
            if name == "R.java":
                continue
            if rel not in wanted:
                os.remove(os.path.join(folder, name))
    for rel, path in wanted.items():
        out = os.path.join(BUILD_SRC, rel)
        if os.path.exists(out) and os.path.getmtime(out) >= os.path.getmtime(path):
            continue
        os.makedirs(os.path.dirname(out), exist_ok=True)
        shutil.copy2(path, out)


def main():
    os.makedirs(BUILD_SRC, exist_ok=True)
    unpack_aars()
    unpack_classes()
    clean_app_classes()
    aars = prepare_aar_res()
    rtxt = run_aapt(aars)
    values, styleables = read_symbols(rtxt)
    written = set()
    for package in APP_R_PACKAGES:
        write_r(package, values, styleables)
        written.add(package)
    for package, aar_rtxt, _ in aars:
        if aar_rtxt and package not in written:
            write_r(package, values, styleables, aar_symbols(aar_rtxt))
            written.add(package)
    sync_sources()
    config = os.path.join(CLASSES, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    lines = ["android_merged_manifest=" + MANIFEST,
             "android_resource_apk=" + os.path.join(TARGET, "resources.ap_"),
             "android_custom_package=" + APP_PACKAGE]
    if os.path.isdir(ASSETS):
        lines.append("android_merged_assets=" + ASSETS)
    write_if_changed(os.path.join(config, "test_config.properties"), "\n".join(lines) + "\n")


if __name__ == "__main__":
    main()
