{"views":[
{"name":"p2zir","type":"Panel","color":"#FFFFF3E0"},
{"name":"lbltitle","type":"Label","textColor":"#FF4E5D67","textSize":15,"gravity":21},
{"name":"panel1","type":"Panel","color":"#FFF76420"},
{"name":"lblvorod","type":"Label","parent":"panel1","text":"ورود","textColor":"#FFFFFFFF","textSize":11,"gravity":17},
{"name":"lbltag","type":"Label"}
]}
