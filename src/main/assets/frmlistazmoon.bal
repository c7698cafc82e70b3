{"views":[
{"name":"pbase","type":"Panel","left":0,"top":0,"width":320,"height":480},
{"name":"pbasebala","type":"Panel","color":"#FF7B5039"},
{"name":"imageview8","type":"ImageView","parent":"pbasebala","color":"#FFF76420"},
{"name":"label1","type":"Label","parent":"pbasebala","text":"کارنامه","textColor":"#FFFFFFFF","textSize":16,"gravity":17},
{"name":"imageview1","type":"ImageView","color":"#FFF76420"}
]}
