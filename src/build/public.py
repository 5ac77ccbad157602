"""Writes res/values/public.xml into the given folder so that aapt gives every resource that
src/main/res defines and the checked-in R.java names the id that R.java holds."""
import re, sys, pathlib
r_java, res, out = sys.argv[1], pathlib.Path(sys.argv[2]), pathlib.Path(sys.argv[3])
ids, kind = {}, None
for line in open(r_java, encoding='utf-8'):
    m = re.search(r'class (\w+)', line)
    if m: kind = m.group(1)
    m = re.search(r'int (\w+) = (\d+);', line)
    if m: ids[(kind, m.group(1))] = int(m.group(2))
defined = set()
names = {}  # a style's name as res writes it, Theme.X for R's Theme_X
for f in res.rglob('*'):
    if not f.is_file(): continue
    kind = f.parent.name.split('-')[0]
    if kind != 'values': defined.add((kind, f.name.split('.')[0]))
    if f.suffix == '.xml':
        text = f.read_text(encoding='utf-8')
        defined.update(('id', n) for n in re.findall(r'@\+id/(\w+)', text))
        if kind == 'values':
            for tag, name in re.findall(r'<(\w+)[^>]*?name="([\w.]+)"', text):
                key = (tag if tag != 'item' else 'id', name.replace('.', '_'))
                defined.add(key)
                names[key] = name
            defined.update(re.findall(r'<item[^>]*type="(\w+)"[^>]*name="(\w+)"', text))
keep = [(k, n) for k, n in sorted(defined) if (k, n) in ids]
# aapt reads values before layouts, so an id that only a layout's @+id makes is declared here too
rows = [f'  <item type="id" name="{n}"/>' for k, n in keep if k == 'id']
rows += [f'  <public type="{k}" name="{names.get((k, n), n)}" id="0x{ids[(k, n)]:08x}"/>' for k, n in keep]
out.mkdir(parents=True, exist_ok=True)
(out / 'public.xml').write_text('<resources>\n' + '\n'.join(rows) + '\n</resources>\n', encoding='utf-8')
