#!/usr/bin/env python3
"""Copy each AAR's res/ (target/aar/main/*/res) to target/aar-res/*/res so that Debian's aapt v1 (API 29) reads it:
- `<id name=` becomes `<item type="id" name=`;
- `<attr name="android:lStar"/>` becomes a local float attr of the same field name (R.styleable.*_android_lStar);
- a format on an android: attr inside a declare-styleable is dropped (aapt v1 takes it as a second definition);
- `<macro>` values (material 1.9) are put in place of their `@macro/` references and the macros dropped;
- a percentage dimen becomes an `<item type="dimen">` (aapt v1 takes no fraction in `<dimen>`);
- folders for API levels above 29 (`-v30`, `-v31` ...) are left out: they name attributes that API 29 lacks;
- ids that a file names before the layout that makes them are declared in values/aapt_ids.xml.
It also writes OUT_DIR.properties with `aar.packages`, the packages that get an R from aapt: each AAR's package
and each package whose R the sources in SRC_DIR use (imported, or named in their own package), less those that
have a first-commit R in SRC_DIR (they keep it). Usage: aar_res.py AAR_DIR OUT_DIR SRC_DIR"""
import os, re, shutil, sys

src, out, java = sys.argv[1], sys.argv[2], sys.argv[3]
shutil.rmtree(out, ignore_errors=True)
MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
files, macros = [], {}
for aar in sorted(os.listdir(src)):
    res = os.path.join(src, aar, 'res')
    if not os.path.isdir(res):
        continue
    for d, _, names in os.walk(res):
        api = re.search(r'-v(\d+)$', os.path.basename(d))
        if api and int(api.group(1)) > 29:
            continue
        for n in names:
            path = os.path.join(d, n)
            dest = os.path.join(out, aar, 'res', os.path.relpath(path, res))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            if n.endswith('.xml'):
                text = open(path, encoding='utf-8').read()
                macros.update(MACRO.findall(text))
                files.append((dest, text))
            else:
                shutil.copyfile(path, dest)
ref = re.compile(r'@macro/([A-Za-z0-9_.]+)')
ids = {}
for dest, text in files:
    aar = os.path.relpath(dest, out).split(os.sep)[0]
    ids.setdefault(aar, set()).update(re.findall(r'@\+id/([A-Za-z0-9_]+)', text))
    if os.sep + 'values' in dest:
        ids[aar].difference_update(re.findall(r'type="id" name="([^"]+)"|<id name="([^"]+)"', text) and
                                   [a or b for a, b in re.findall(r'type="id" name="([^"]+)"|<id name="([^"]+)"', text)])
for aar, names in ids.items():
    if names:
        lines = ''.join('    <item type="id" name="%s"/>\n' % n for n in sorted(names))
        files.append((os.path.join(out, aar, 'res', 'values', 'aapt_ids.xml'), '<resources>\n%s</resources>\n' % lines))
for dest, text in files:
    text = MACRO.sub('', text)
    text = text.replace('<id name=', '<item type="id" name=')
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    for _ in range(3):
        text = ref.sub(lambda m: macros.get(m.group(1), m.group(0)), text)
    open(dest, 'w', encoding='utf-8').write(text)
def has_r(p):
    d = os.path.join(java, p.replace('.', '/'))
    return os.path.isdir(d) and any(n == 'R.java' or n.startswith('R$') for n in os.listdir(d))


packages = []
for aar in sorted(os.listdir(src)):
    manifest = os.path.join(src, aar, 'AndroidManifest.xml')
    if os.path.exists(manifest):
        pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        if not has_r(pkg) and pkg not in packages:
            packages.append(pkg)
for d, _, names in os.walk(java):
    for n in names:
        if not n.endswith('.java') or n.startswith('R.'):
            continue
        text = open(os.path.join(d, n), encoding='utf-8', errors='replace').read()
        pkg = re.search(r'^package\s+([\w.]+)\s*;', text, re.M)
        used = re.findall(r'^import\s+([\w.]+)\.R\s*;', text, re.M)
        if pkg and not used and re.search(r'(?<![\w.])R\.[a-z]+\.\w', text):
            used = [pkg.group(1)]
        for p in used:
            if p not in packages and not has_r(p):
                packages.append(p)
with open(out + '.properties', 'w') as f:
    f.write('aar.packages=' + ':'.join(p for p in packages if p != 'com.huawei.smarthome') + '\n')
