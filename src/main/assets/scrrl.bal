{"views":[
{"name":"scrollview1","type":"ScrollView","left":0,"top":30,"width":320,"height":330},
{"name":"panel1567","type":"Panel","left":0,"top":0,"width":320,"height":30,"color":"#96000000"},
{"name":"txtcounter","type":"Label","left":0,"top":0,"width":320,"height":30,"textColor":"#FFFFFFFF","gravity":17},
{"name":"panel1","type":"Panel","left":304,"top":10,"width":10,"height":10,"color":"#FFF76420"}
]}
