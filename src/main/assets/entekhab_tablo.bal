{"views":[
{"name":"picon","type":"Panel","color":"#FFFFE0B2"},
{"name":"imageview11","type":"ImageView"},
{"name":"pnameicon","type":"Panel","color":"#FF0984C0"},
{"name":"lnameicon","type":"Label","gravity":21},
{"name":"pnoghte","type":"Panel","color":"#FFF76420"},
{"name":"lbltag","type":"Label","text":"مشاهده","textColor":"#FFFFFFFF","textSize":11,"gravity":81}
]}
