{"views":[
{"name":"panel1","type":"Panel","left":0,"top":0,"width":320,"height":480,"color":"#FF7B5039"},
{"name":"imageview1","type":"ImageView","parent":"panel1","left":110,"top":150,"width":100,"height":100,"color":"#FFF76420"},
{"name":"label1","type":"Label","parent":"panel1","left":20,"top":270,"width":280,"height":40,"text":"آزمون راهنمایی و رانندگی","textColor":"#FFFFFFFF","textSize":18}
]}
