{"views":[
{"name":"toolbar","type":"ACToolbarDark","left":0,"top":0,"width":320,"height":56,"color":"#FF7B5039"},
{"name":"matntxt","type":"ScrollView","left":6,"top":65,"width":308,"height":415},
{"name":"panel1","type":"Panel","left":0,"top":56,"width":320,"height":9,"color":"#FFF76420"}
]}
