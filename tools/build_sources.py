#!/usr/bin/env python3
"""Mirror src/main/java less the files that excluded-sources.txt lists (a line is a path relative to src/main/java,
a folder ending in '/' covers all below it, '#' starts a comment) into target/build-src, the folder the build
compiles. Usage: build_sources.py PROJECT_DIR"""
import os, shutil, sys

root = sys.argv[1]
src, out = os.path.join(root, 'src/main/java'), os.path.join(root, 'target/build-src')
files, folders = set(), []
for line in open(os.path.join(root, 'excluded-sources.txt'), encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line.endswith('/'):
        folders.append(line)
    elif line:
        files.add(line)
keep = set()
for d, _, names in os.walk(src):
    for n in names:
        rel = os.path.relpath(os.path.join(d, n), src)
        if rel in files or any(rel.startswith(f) for f in folders):
            continue
        keep.add(rel)
        a, b = os.path.join(src, rel), os.path.join(out, rel)
        if not os.path.exists(b) or os.path.getmtime(a) != os.path.getmtime(b) or os.path.getsize(a) != os.path.getsize(b):
            os.makedirs(os.path.dirname(b), exist_ok=True)
            shutil.copy2(a, b)
for d, _, names in os.walk(out):
    for n in names:
        if os.path.relpath(os.path.join(d, n), out) not in keep:
            os.remove(os.path.join(d, n))
